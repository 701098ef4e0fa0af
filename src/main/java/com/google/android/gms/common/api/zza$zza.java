/*
 * Base for an API call tied to one client key. b(client) runs the subclass's call, and any
 * RemoteException becomes a failed Status with code 8 and the exception's message. A
 * DeadObjectException is also rethrown. A listener set by a(zzg$zzc) is notified at most once,
 * from d(). d(Status) accepts only non-success statuses and completes the call with b(status).
 */
package com.google.android.gms.common.api;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzu;

import java.util.concurrent.atomic.AtomicReference;

public abstract class zza$zza
  extends AbstractPendingResult
  implements zza$zzb, zzg$zze
{
  private final Api$ClientKey a;
  private AtomicReference b;
  
  protected zza$zza(Api$ClientKey key, GoogleApiClient client)
  {
    // Rejects a null client before calling its b(), whose result goes to the superclass
    // constructor.
    super(((GoogleApiClient)zzu.a(client, "GoogleApiClient must not be null")).b());
    this.b = new AtomicReference();
    this.a = ((Api$ClientKey)zzu.a(key));
  }
  
  private void a(RemoteException e)
  {
    d(new Status(8, e.getLocalizedMessage(), null));
  }
  
  protected abstract void a(Api$Client client)
    throws RemoteException;
  
  @Override
  public final void b(Api$Client client)
    throws DeadObjectException
  {
    try
    {
      a(client);
    }
    catch (DeadObjectException e)
    {
      a(e);
      // The call is failed first, and then the exception is rethrown so the caller also sees the
      // dead connection.
      throw e;
    }
    catch (RemoteException e)
    {
      a(e);
    }
  }
  
  @Override
  public final Api$ClientKey e()
  {
    return this.a;
  }
  
  @Override
  public int f()
  {
    return 0;
  }
  
  @Override
  protected void d()
  {
    // getAndSet(null) clears the listener as it reads it, so repeated calls notify it only once.
    zzg$zzc listener = (zzg$zzc)this.b.getAndSet(null);
    if (listener != null) {
      listener.a(this);
    }
  }
  
  @Override
  public final void d(Status status)
  {
    // A success status here is rejected by the check.
    zzu.b(!status.e(), "Failed result must not be success");
    a(b(status));
  }
  
  @Override
  public void a(zzg$zzc listener)
  {
    this.b.set(listener);
  }
  
  @Override
  public void a(Object result)
  {
    super.a((Result)result);
  }
}
