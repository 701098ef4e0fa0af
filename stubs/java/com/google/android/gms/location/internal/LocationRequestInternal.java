package com.google.android.gms.location.internal;

import com.google.android.gms.location.LocationRequest;

// Stand-in for Google Play services internals (not the real library):
// a location request as it is sent to the service.
public final class LocationRequestInternal
{
  public final LocationRequest a;
  
  private LocationRequestInternal(LocationRequest request)
  {
    this.a = request;
  }
  
  public static LocationRequestInternal a(LocationRequest request)
  {
    return new LocationRequestInternal(request);
  }
}
