/*
 * Drives one pending games call through a GamesClientImpl whose g can be made to throw, and judges
 * the outcome by the call's b, c and d and by the client's recorded list a. The call is built by
 * reflection in the constructor, and JUnit makes a new test instance for each test, so failure,
 * listeners and results never carry over between tests.
 */
package com.google.android.gms.common.api;

import static org.junit.Assert.*;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.games.internal.GamesClientImpl;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** zza$zza's rules, run through the first commit's TurnBasedMultiplayerImpl$10 (load one match). */
public class PendingCallTest
{
  private final zza$zza call;
  private RemoteException failure;
  /**
   * When a test sets failure, g throws it before anything else runs, so b meets a remote failure;
   * otherwise it falls through to super.g.
   */
  private final GamesClientImpl client = new GamesClientImpl() {
    @Override
    public void g(zza$zzb b, String s) throws RemoteException
    {
      if (failure != null) {
        throw failure;
      }
      super.g(b, s);
    }
  };

  public PendingCallTest() throws Exception
  {
    // As the code does: a new piece, then its field set.
    Class<?> c = Class.forName("com.google.android.gms.games.internal.api.TurnBasedMultiplayerImpl$10");
    Constructor<?> k = c.getDeclaredConstructor();
    k.setAccessible(true);
    call = (zza$zza) k.newInstance();
    // Field a is set to match-7 so the first test can check that this exact value arrives in the
    // client's record.
    Field a = c.getDeclaredField("a");
    a.setAccessible(true);
    a.set(call, "match-7");
  }

  @Test
  public void theFieldReachesTheClient() throws Exception
  {
    call.b(client);
    assertArrayEquals(new Object[] { "g", call, "match-7" }, client.a.get(0));
    assertNull(call.c());
  }

  @Test
  public void aRemoteFailureBecomesStatus8WithItsMessage() throws Exception
  {
    failure = new RemoteException("service gone");
    call.b(client);
    Status s = call.c().a();
    assertFalse(s.e());
    assertEquals(8, s.b());
    assertEquals("service gone", s.c());
  }

  @Test
  public void aDeadBinderFailsTheResultAndIsThrownOn()
  {
    failure = new DeadObjectException("binder died");
    // assertSame shows the very DeadObjectException escapes b, while c still reports status 8 with
    // its message; the plain RemoteException of the test above is not rethrown by b.
    assertSame(failure, assertThrows(DeadObjectException.class, () -> call.b(client)));
    assertEquals(8, call.c().a().b());
    assertEquals("binder died", call.c().a().c());
  }

  @Test
  public void theListenerHearsTheResultOnce() throws Exception
  {
    List<zzg$zze> heard = new ArrayList<>();
    call.a((zzg$zzc) heard::add);
    failure = new RemoteException("x");
    call.b(client);
    // d runs after b has already failed the call, yet the listener's list still holds the call
    // only once.
    call.d();
    assertEquals(List.of(call), heard);
  }

  @Test
  public void aSuccessStatusIsRefusedAsAFailure()
  {
    assertThrows(IllegalStateException.class, () -> call.d(Status.a));
    assertNull(call.c());
  }
}
