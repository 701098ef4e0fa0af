package com.google.android.gms.common.api;

import android.os.Looper;

// Stand-in for Google Play services internals (not the real library):
// the app's connection to Play services, here only the looper its calls are bound to.
public class GoogleApiClient
{
  public Looper b()
  {
    return Looper.getMainLooper();
  }
}
