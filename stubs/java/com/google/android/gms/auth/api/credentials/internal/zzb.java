package com.google.android.gms.auth.api.credentials.internal;

import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.common.api.Status;

// Stand-in for Google Play services internals (not the real library):
// a credential request result that holds only its status.
public final class zzb
  implements CredentialRequestResult
{
  private final Status a;
  
  private zzb(Status status)
  {
    this.a = status;
  }
  
  public static zzb a(Status status)
  {
    return new zzb(status);
  }
  
  @Override
  public Status a()
  {
    return this.a;
  }
}
