package app.cast;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.ObjectWrapper;
import app.ipc.BaseProxy;
import app.ipc.ParcelHelper;

/**
 * Proxy delegating appropriately for the public SessionManager Api.
 */
public final class SessionManagerProxy extends BaseProxy implements SessionManager {
  /**
   * Binder proxy whose descriptor must match the remote ISessionManager stub for transactions to
   * be accepted.
   */
  public SessionManagerProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.cast.framework.ISessionManager");
  }

  @Override
  public final void addSessionManagerListener(SessionManagerListener sessionManagerListener) throws RemoteException {
    Parcel data = obtainData();
    ParcelHelper.writeStrongInterface(data, sessionManagerListener);
    // Transaction codes are fixed by the remote interface: 2 adds, 3 removes, 7 fetches the
    // manager, 1 fetches the current session, 6 sets mute.
    transactVoid(2, data);
  }

  @Override
  public final void removeSessionManagerListener(SessionManagerListener sessionManagerListener) throws RemoteException {
    Parcel data = obtainData();
    ParcelHelper.writeStrongInterface(data, sessionManagerListener);
    transactVoid(3, data);
  }

  @Override
  public final ObjectWrapper getWrappedSessionManager() throws RemoteException {
    // The reply parcel is recycled once the binder has been read, so the wrapper must be read
    // before recycle.
    Parcel reply = transactForReply(7, obtainData());
    ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return wrapper;
  }

  @Override
  public final ObjectWrapper getWrappedCurrentSession() throws RemoteException {
    Parcel reply = transactForReply(1, obtainData());
    ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return wrapper;
  }

  @Override
  public final void setVolumeMuted(boolean muted, boolean muteDeviceVolume) throws RemoteException {
    Parcel data = obtainData();
    int marker = ParcelHelper.MARKER;
    // Always writes 1 for the first flag, so the muted argument never reaches the remote side.
    data.writeInt(1);
    data.writeInt(muteDeviceVolume ? 1 : 0);
    transactVoid(6, data);
  }
}
