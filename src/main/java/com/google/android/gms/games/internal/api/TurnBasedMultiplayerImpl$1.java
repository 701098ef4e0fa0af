/*
 * Starts a match from a stored TurnBasedMatchConfig. The generic client is cast to
 * GamesClientImpl, and its a method receives this object and the config.
 */
package com.google.android.gms.games.internal.api;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatchConfig;

class TurnBasedMultiplayerImpl$1
  extends TurnBasedMultiplayerImpl$InitiateMatchImpl
{
  TurnBasedMatchConfig a;
  
  @Override
  protected void a(Api$Client client)
    throws RemoteException
  {
    // The cast throws ClassCastException if the client is not a GamesClientImpl.
    a((GamesClientImpl)client);
  }
  
  protected void a(GamesClientImpl impl)
    throws RemoteException
  {
    impl.a(this, this.a);
  }
}
