package com.google.android.gms.games.internal.api;

import com.google.android.gms.common.api.Api$ClientKey;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.zza$zza;

// Stand-in for Google Play services internals (not the real library):
// the base of every Games call: bound to the Games client's key; its failed result is the status.
abstract class GamesMethodImpl
  extends zza$zza
{
  static final Api$ClientKey k = new Api$ClientKey();
  
  GamesMethodImpl()
  {
    super(k, new GoogleApiClient());
  }
  
  @Override
  protected Result b(Status status)
  {
    return status;
  }
}
