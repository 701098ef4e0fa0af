/*
 * Leave-match call. The client is cast to GamesClientImpl, and e receives this object and the
 * string a.
 */
package com.google.android.gms.games.internal.api;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.games.internal.GamesClientImpl;

class TurnBasedMultiplayerImpl$6
  extends TurnBasedMultiplayerImpl$LeaveMatchImpl
{
  String a;
  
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
    impl.e(this, this.a);
  }
}
