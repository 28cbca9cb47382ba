/*
 * Client side of the ICastContext interface. Each method takes a request parcel from zza() and
 * adds any arguments. It then passes the parcel with a numbered code to zzc, or to zzb when a
 * reply must be read. The manager getters read a binder from the reply, prefer an object living in
 * this process, and otherwise wrap the binder in a proxy.
 */
package app.cast;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.zza;
import com.google.android.gms.internal.cast.zzc;

public final class CastContextProxy extends zza implements CastContext {
  public CastContextProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.cast.framework.ICastContext");
  }

  @Override
  public final void registerAppVisibilityListener(AppVisibilityListener appVisibilityListener) throws RemoteException {
    Parcel data = zza();
    zzc.zzf(data, appVisibilityListener);
    // Code 3 must match the number the remote side expects for listener registration.
    zzc(3, data);
  }

  @Override
  public final void setMuted(boolean muted) throws RemoteException {
    Parcel data = zza();
    // The boolean goes over the wire as 1 or 0, under code 14.
    data.writeInt(muted ? 1 : 0);
    zzc(14, data);
  }

  @Override
  public final DiscoveryManager getDiscoveryManager() throws RemoteException {
    Parcel reply = zzb(6, zza());
    IBinder readStrongBinder = reply.readStrongBinder();
    // A null binder in the reply leaves the result null rather than wrapping it.
    DiscoveryManager discoveryManager = null;
    if (readStrongBinder != null) {
      // queryLocalInterface returns the local object only for a binder in this process registered
      // under this name. Otherwise it returns null, which fails instanceof and leads to a new
      // proxy.
      IInterface iInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.cast.framework.IDiscoveryManager");
      if (iInterface instanceof DiscoveryManager) {
        discoveryManager = (DiscoveryManager) iInterface;
      } else {
        discoveryManager = new DiscoveryManagerProxy(readStrongBinder);
      }
    }
    // The reply is recycled only after its binder has been read.
    reply.recycle();
    return discoveryManager;
  }

  @Override
  public final int getApplicationState() throws RemoteException {
    // Code 13 returns a single int, read before the reply is recycled.
    Parcel reply = zzb(13, zza());
    int readInt = reply.readInt();
    reply.recycle();
    return readInt;
  }

  @Override
  public final SessionManager getSessionManager() throws RemoteException {
    // Same pattern as getDiscoveryManager, under code 5 and the ISessionManager name.
    Parcel reply = zzb(5, zza());
    IBinder readStrongBinder = reply.readStrongBinder();
    SessionManager sessionManager = null;
    if (readStrongBinder != null) {
      IInterface iInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.cast.framework.ISessionManager");
      if (iInterface instanceof SessionManager) {
        sessionManager = (SessionManager) iInterface;
      } else {
        sessionManager = new SessionManagerProxy(readStrongBinder);
      }
    }
    reply.recycle();
    return sessionManager;
  }
}
