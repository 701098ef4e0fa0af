package com.google.android.gms.auth.api.credentials.internal;

import com.google.android.gms.common.api.zza$zzb;

// Stand-in for Google Play services internals (not the real library):
// the callbacks handed to the credentials service: they hold the pending result the service
// answers.
public final class zzc$1$1
{
  public final zza$zzb a;
  
  zzc$1$1(zza$zzb result)
  {
    this.a = result;
  }
}
