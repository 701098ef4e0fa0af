package com.google.android.gms.auth.api.credentials.internal;

import android.content.Context;

import com.google.android.gms.common.api.Api$Client;

// Stand-in for Google Play services internals (not the real library):
// the credentials client: the app's context and the credentials service it is bound to.
public class zze
  implements Api$Client
{
  final Context a;
  final ICredentialsService b;
  
  public zze(Context context, ICredentialsService service)
  {
    this.a = context;
    this.b = service;
  }
}
