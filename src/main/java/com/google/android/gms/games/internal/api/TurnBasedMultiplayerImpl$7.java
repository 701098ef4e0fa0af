/*
 * Leave-match call. The client is cast to GamesClientImpl, and a receives this object and then the
 * strings a and b.
 */
package com.google.android.gms.games.internal.api;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.games.internal.GamesClientImpl;

class TurnBasedMultiplayerImpl$7
  extends TurnBasedMultiplayerImpl$LeaveMatchImpl
{
  String a;
  String b;
  
  @Override
  protected void a(Api$Client client)
    throws RemoteException
  {
    // The cast throws ClassCastException if the client is of another type.
    a((GamesClientImpl)client);
  }
  
  protected void a(GamesClientImpl impl)
    throws RemoteException
  {
    impl.a(this, this.a, this.b);
  }
}
