package com.google.android.gms.common.api;

import android.os.Looper;

import com.google.android.gms.common.internal.zzu;

// Stand-in for Google Play services internals (not the real library):
// the pending result of an API call. It holds the one result set by a(Result) and calls the
// hook d() when it is set.
public abstract class AbstractPendingResult
{
  private Result a;
  
  // The real library delivers on the looper; this stand-in calls d() on the thread that sets the
  // result.
  protected AbstractPendingResult(Looper looper)
  {
  }
  
  protected final void a(Result result)
  {
    zzu.b(this.a == null, "Result has already been set");
    this.a = result;
    d();
  }
  
  /** The result, or null while the call is pending. */
  public final Result c()
  {
    return this.a;
  }
  
  /** Builds the failed result for a failure status. */
  protected abstract Result b(Status status);
  
  protected void d()
  {
  }
}
