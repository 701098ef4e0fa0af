/*
 * Match-initiating call. The client is cast to GamesClientImpl, whose c method receives this
 * object, then a, then b.
 */
package com.google.android.gms.games.internal.api;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.games.internal.GamesClientImpl;

class TurnBasedMultiplayerImpl$11
  extends TurnBasedMultiplayerImpl$InitiateMatchImpl
{
  String a;
  String b;
  
  @Override
  protected void a(Api$Client client)
    throws RemoteException
  {
    a((GamesClientImpl)client);
  }
  
  protected void a(GamesClientImpl impl)
    throws RemoteException
  {
    // This is the two-string c overload. The one-string overload is used by
    // TurnBasedMultiplayerImpl$2.
    impl.c(this, this.a, this.b);
  }
}
