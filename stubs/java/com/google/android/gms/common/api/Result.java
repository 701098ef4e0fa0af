package com.google.android.gms.common.api;

// Stand-in for Google Play services internals (not the real library):
// the result of an API call.
public interface Result
{
  /** The status the call ended with. */
  Status a();
}
