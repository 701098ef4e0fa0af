/*
 * Passes the stored request, converted to internal form, with its callback and looper to the
 * client, then reports a status.
 */
package com.google.android.gms.location.internal;

import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;

class zzd$5 extends zzd$zza
{
	LocationCallback b;
	Looper c;
	LocationRequest a;
	
	@Override
	protected void a(Api$Client client) throws RemoteException
	{
		// The cast throws unless the client is a zzj.
		a((zzj)client);
	}
	
	protected void a(zzj client) throws RemoteException
	{
		client.a(LocationRequestInternal.a(a), b, c);
		// Skipped if the client call throws.
		a(Status.a);
	}
}
