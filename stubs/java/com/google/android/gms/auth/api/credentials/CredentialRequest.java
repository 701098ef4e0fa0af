package com.google.android.gms.auth.api.credentials;

// Stand-in for Google Play services internals (not the real library):
// a request for the user's saved credentials.
public final class CredentialRequest
{
}
