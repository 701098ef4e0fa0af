package com.google.android.gms.common.api;

// Stand-in for Google Play services internals (not the real library):
// the listener told when a call's result is set.
public interface zzg$zzc
{
  void a(zzg$zze call);
}
