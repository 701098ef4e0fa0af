/*
 * Loads matches. The client is cast to GamesClientImpl, and a receives this object, the string a,
 * the int b and the int array c.
 */
package com.google.android.gms.games.internal.api;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.games.internal.GamesClientImpl;

class TurnBasedMultiplayerImpl$13
  extends TurnBasedMultiplayerImpl$LoadMatchesImpl
{
  String a;
  int b;
  int[] c;
  
  @Override
  protected void a(Api$Client client)
    throws RemoteException
  {
    a((GamesClientImpl)client);
  }
  
  protected void a(GamesClientImpl impl)
    throws RemoteException
  {
    // Unlike TurnBasedMultiplayerImpl$9, this overload also takes the leading string a.
    impl.a(this, this.a, this.b, this.c);
  }
}
