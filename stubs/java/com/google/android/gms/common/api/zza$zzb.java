package com.google.android.gms.common.api;

// Stand-in for Google Play services internals (not the real library):
// where a client hands a call's outcome: a result, or a failure status.
public interface zza$zzb
{
  void a(Object result);
  
  void d(Status status);
}
