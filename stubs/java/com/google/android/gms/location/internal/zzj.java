package com.google.android.gms.location.internal;

import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.location.LocationCallback;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Google Play services internals (not the real library):
// the location client, the app's end of the Play services app's location service. It records each
// request it is handed in a (request, callback, looper) and sends no location.
public class zzj
  implements Api$Client
{
  public final List<Object[]> a = new ArrayList<>();
  
  public void a(LocationRequestInternal request, LocationCallback callback, Looper looper)
    throws RemoteException
  {
    this.a.add(new Object[] { request, callback, looper });
  }
}
