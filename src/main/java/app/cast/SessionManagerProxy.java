/*
 * Client side of ISessionManager. Each method takes a request parcel from zza() and writes its
 * arguments. It then passes the parcel with a numbered code to zzc when there is no result, or to
 * zzb when the reply is read.
 */
package app.cast;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.cast.zza;
import com.google.android.gms.internal.cast.zzc;

/**
 * Proxy delegating appropriately for the public SessionManager Api.
 */
public final class SessionManagerProxy extends zza implements SessionManager {
  public SessionManagerProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.cast.framework.ISessionManager");
  }

  @Override
  public final void addSessionManagerListener(SessionManagerListener sessionManagerListener) throws RemoteException {
    Parcel data = zza();
    zzc.zzf(data, sessionManagerListener);
    // Adding uses code 2 and removing uses code 3, each with the same listener argument layout.
    zzc(2, data);
  }

  @Override
  public final void removeSessionManagerListener(SessionManagerListener sessionManagerListener) throws RemoteException {
    Parcel data = zza();
    zzc.zzf(data, sessionManagerListener);
    zzc(3, data);
  }

  @Override
  public final IObjectWrapper getWrappedSessionManager() throws RemoteException {
    Parcel reply = zzb(7, zza());
    // The reply is recycled only after its binder has been read and converted.
    IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return wrapper;
  }

  @Override
  public final IObjectWrapper getWrappedCurrentSession() throws RemoteException {
    // Code 1 fetches the current session, as opposed to code 7 for the manager itself.
    Parcel reply = zzb(1, zza());
    IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return wrapper;
  }

  @Override
  public final void setVolumeMuted(boolean muted, boolean muteDeviceVolume) throws RemoteException {
    Parcel data = zza();
    // Both flags are written as 1 or 0, muted first, so the receiver must read them in that order.
    data.writeInt(muted ? 1 : 0);
    data.writeInt(muteDeviceVolume ? 1 : 0);
    zzc(6, data);
  }
}
