/*
 * Loads matches. The client is cast to GamesClientImpl, and a receives this object, the int a and
 * the int array b.
 */
package com.google.android.gms.games.internal.api;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.games.internal.GamesClientImpl;

class TurnBasedMultiplayerImpl$9
  extends TurnBasedMultiplayerImpl$LoadMatchesImpl
{
  int a;
  int[] b;
  
  @Override
  protected void a(Api$Client client)
    throws RemoteException
  {
    a((GamesClientImpl)client);
  }
  
  protected void a(GamesClientImpl impl)
    throws RemoteException
  {
    // Unlike TurnBasedMultiplayerImpl$13, this form has no leading string argument.
    impl.a(this, this.a, this.b);
  }
}
