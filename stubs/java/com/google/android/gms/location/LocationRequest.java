package com.google.android.gms.location;

// Stand-in for Google Play services internals (not the real library):
// a request for location updates.
public final class LocationRequest
{
}
