package com.google.android.gms.common.api;

// Stand-in for Google Play services internals (not the real library):
// the key that names one API's client.
public final class Api$ClientKey
{
}
