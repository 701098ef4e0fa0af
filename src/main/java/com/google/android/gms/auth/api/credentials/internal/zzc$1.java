/*
 * Sends the stored credential request to the credentials service, using a callback object built
 * around this instance. When a result must come from a bare status, it is built by zzb.a.
 */
package com.google.android.gms.auth.api.credentials.internal;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

class zzc$1
  extends zzd
{
  CredentialRequest a;
  
  /**
   * Hands off to the typed overload, so both return the same zzb-built result.
   */
  @Override
  protected Result b(Status status)
  {
    return a(status);
  }
  
  protected CredentialRequestResult a(Status status)
  {
    return zzb.a(status);
  }
  
  @Override
  protected void a(Context context, ICredentialsService service)
    throws RemoteException
  {
    // The callback wraps this instance, and the stored request is passed as is.
    service.a(new zzc$1$1(this), this.a);
  }
}
