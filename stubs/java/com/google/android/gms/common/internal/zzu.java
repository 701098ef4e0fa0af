package com.google.android.gms.common.internal;

// Stand-in for Google Play services internals (not the real library):
// argument and state checks. The null checks hand the value back as an Object, as the callers cast it.
public final class zzu
{
  public static Object a(Object value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    return value;
  }
  
  public static Object a(Object value, Object message)
  {
    if (value == null) {
      throw new NullPointerException(String.valueOf(message));
    }
    return value;
  }
  
  public static void b(boolean state, Object message)
  {
    if (!state) {
      throw new IllegalStateException(String.valueOf(message));
    }
  }
}
