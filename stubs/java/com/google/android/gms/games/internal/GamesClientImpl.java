package com.google.android.gms.games.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.zza$zzb;
import com.google.android.gms.games.multiplayer.ParticipantResult;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatchConfig;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Google Play services internals (not the real library):
// the Games client, the app's end of the Play services app's Games service. It records each call
// it is handed in a (the method's name, then its arguments) and answers nothing: the Play services
// app would answer through the call's zza$zzb.
public class GamesClientImpl
  implements Api$Client
{
  public final List<Object[]> a = new ArrayList<>();
  
  private void h(Object... call)
  {
    this.a.add(call);
  }
  
  public void a(zza$zzb b, TurnBasedMatchConfig config)
    throws RemoteException
  {
    h("a", b, config);
  }
  
  public void a(zza$zzb b, String s, byte[] data, String t, ParticipantResult[] results)
    throws RemoteException
  {
    h("a", b, s, data, t, results);
  }
  
  public void a(zza$zzb b, String s, byte[] data, ParticipantResult[] results)
    throws RemoteException
  {
    h("a", b, s, data, results);
  }
  
  public void a(zza$zzb b, String s, String t)
    throws RemoteException
  {
    h("a", b, s, t);
  }
  
  public void a(zza$zzb b, int i, int[] values)
    throws RemoteException
  {
    h("a", b, i, values);
  }
  
  public void a(zza$zzb b, String s, int i, int[] values)
    throws RemoteException
  {
    h("a", b, s, i, values);
  }
  
  public void a(zza$zzb b, int i, String s, String[] values, boolean flag)
    throws RemoteException
  {
    h("a", b, i, s, values, flag);
  }
  
  public void c(zza$zzb b, String s)
    throws RemoteException
  {
    h("c", b, s);
  }
  
  public void c(zza$zzb b, String s, String t)
    throws RemoteException
  {
    h("c", b, s, t);
  }
  
  public void d(zza$zzb b, String s)
    throws RemoteException
  {
    h("d", b, s);
  }
  
  public void d(zza$zzb b, String s, String t)
    throws RemoteException
  {
    h("d", b, s, t);
  }
  
  public void e(zza$zzb b, String s)
    throws RemoteException
  {
    h("e", b, s);
  }
  
  public void f(zza$zzb b, String s)
    throws RemoteException
  {
    h("f", b, s);
  }
  
  public void g(zza$zzb b, String s)
    throws RemoteException
  {
    h("g", b, s);
  }
}
