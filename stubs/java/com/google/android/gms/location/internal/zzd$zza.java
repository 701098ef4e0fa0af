package com.google.android.gms.location.internal;

import com.google.android.gms.common.api.Api$ClientKey;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.zza$zza;

// Stand-in for Google Play services internals (not the real library):
// the base of a location call: bound to the location client's key; its failed result is the
// status.
abstract class zzd$zza
  extends zza$zza
{
  static final Api$ClientKey k = new Api$ClientKey();
  
  zzd$zza()
  {
    super(k, new GoogleApiClient());
  }
  
  @Override
  protected Result b(Status status)
  {
    return status;
  }
}
