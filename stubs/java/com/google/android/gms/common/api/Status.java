package com.google.android.gms.common.api;

import android.app.PendingIntent;

// Stand-in for Google Play services internals (not the real library):
// the status of an API call: a code (0 and below mean success) and a message. A status is itself
// a Result.
public final class Status
  implements Result
{
  public static final Status a = new Status(0, null, null);
  private final int b;
  private final String c;
  
  // The resolution intent is not kept: nothing reads it.
  public Status(int code, String message, PendingIntent resolution)
  {
    this.b = code;
    this.c = message;
  }
  
  @Override
  public Status a()
  {
    return this;
  }
  
  public int b()
  {
    return this.b;
  }
  
  public String c()
  {
    return this.c;
  }
  
  public boolean e()
  {
    return this.b <= 0;
  }
}
