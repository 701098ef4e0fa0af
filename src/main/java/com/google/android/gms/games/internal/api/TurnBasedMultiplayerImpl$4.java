/*
 * Match-updating call. The client is cast to GamesClientImpl, and a receives this object, the
 * string a, the byte array b, the string c and the ParticipantResult array d.
 */
package com.google.android.gms.games.internal.api;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.multiplayer.ParticipantResult;

class TurnBasedMultiplayerImpl$4
  extends TurnBasedMultiplayerImpl$UpdateMatchImpl
{
  String a;
  byte[] b;
  String c;
  ParticipantResult[] d;
  
  @Override
  protected void a(Api$Client client)
    throws RemoteException
  {
    a((GamesClientImpl)client);
  }
  
  protected void a(GamesClientImpl impl)
    throws RemoteException
  {
    // Unlike TurnBasedMultiplayerImpl$5, this form includes the extra string c between the bytes
    // and the results.
    impl.a(this, this.a, this.b, this.c, this.d);
  }
}
