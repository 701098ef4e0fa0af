package com.google.android.gms.auth.api.credentials;

import com.google.android.gms.common.api.Result;

// Stand-in for Google Play services internals (not the real library):
// the result of a credential request.
public interface CredentialRequestResult
  extends Result
{
}
