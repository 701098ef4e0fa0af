/*
 * Runs an app-content load through GamesClientImpl. It passes this object first, then a, b, c and
 * d, an order that differs from how the fields are declared.
 */
package com.google.android.gms.games.internal.api;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.games.internal.GamesClientImpl;

class AppContentsImpl$1
  extends AppContentsImpl$LoadsImpl
{
  int a;
  boolean d;
  String b;
  String[] c;
  
  @Override
  protected void a(Api$Client client)
    throws RemoteException
  {
    // Any client type other than GamesClientImpl makes this cast throw ClassCastException.
    a((GamesClientImpl)client);
  }
  
  protected void a(GamesClientImpl impl)
    throws RemoteException
  {
    impl.a(this, this.a, this.b, this.c, this.d);
  }
}
