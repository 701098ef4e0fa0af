package com.google.android.gms.auth.api.credentials.internal;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.Api$ClientKey;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.zza$zza;

// Stand-in for Google Play services internals (not the real library):
// the base of a credentials call: bound to the credentials client's key, it runs against that
// client's context and service.
abstract class zzd
  extends zza$zza
{
  static final Api$ClientKey k = new Api$ClientKey();
  
  zzd()
  {
    super(k, new GoogleApiClient());
  }
  
  protected abstract void a(Context context, ICredentialsService service)
    throws RemoteException;
  
  @Override
  protected final void a(Api$Client client)
    throws RemoteException
  {
    zze c = (zze)client;
    a(c.a, c.b);
  }
}
