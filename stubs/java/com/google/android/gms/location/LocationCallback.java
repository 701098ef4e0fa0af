package com.google.android.gms.location;

// Stand-in for Google Play services internals (not the real library):
// the app's receiver of location updates.
public abstract class LocationCallback
{
}
