package com.google.android.gms.common.api;

// Stand-in for Google Play services internals (not the real library):
// a connected API client, the app's end of one Play services API.
public interface Api$Client
{
}
