package com.google.android.gms.auth.api.credentials.internal;

import android.os.RemoteException;

import com.google.android.gms.auth.api.credentials.CredentialRequest;

// Stand-in for Google Play services internals (not the real library):
// the Play services app's credentials service.
public interface ICredentialsService
{
  /** Asks for credentials; the answer goes to the callbacks. */
  void a(zzc$1$1 callbacks, CredentialRequest request)
    throws RemoteException;
}
