/*
 * Match-updating call. The client is cast to GamesClientImpl, and a receives this object, the
 * string a, the byte array b and the ParticipantResult array c.
 */
package com.google.android.gms.games.internal.api;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.multiplayer.ParticipantResult;

class TurnBasedMultiplayerImpl$5
  extends TurnBasedMultiplayerImpl$UpdateMatchImpl
{
  String a;
  byte[] b;
  ParticipantResult[] c;
  
  @Override
  protected void a(Api$Client client)
    throws RemoteException
  {
    a((GamesClientImpl)client);
  }
  
  protected void a(GamesClientImpl impl)
    throws RemoteException
  {
    // This differs from TurnBasedMultiplayerImpl$4 by omitting that call's second string.
    impl.a(this, this.a, this.b, this.c);
  }
}
