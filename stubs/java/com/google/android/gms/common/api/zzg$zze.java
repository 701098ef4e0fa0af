package com.google.android.gms.common.api;

import android.os.DeadObjectException;

// Stand-in for Google Play services internals (not the real library):
// a call queued for the client of its key.
public interface zzg$zze
{
  void a(zzg$zzc listener);
  
  /** Runs the call against the client. */
  void b(Api$Client client)
    throws DeadObjectException;
  
  /** The key of the client the call runs against. */
  Api$ClientKey e();
  
  int f();
}
