package app.cast;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ipc.BaseProxy;
import app.ipc.ParcelHelper;

/**
 * Binder proxy for ICastContext.
 */
public final class CastContextProxy extends BaseProxy implements CastContext {
  public CastContextProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.cast.framework.ICastContext");
  }

  @Override
  public final void registerAppVisibilityListener(AppVisibilityListener appVisibilityListener) throws RemoteException {
    Parcel data = obtainData();
    ParcelHelper.writeStrongInterface(data, appVisibilityListener);
    transactVoid(3, data);
  }

  @Override
  public final void setMuted(boolean muted) throws RemoteException {
    Parcel data = obtainData();
    int marker = ParcelHelper.MARKER;
    // Always sends 0, so the muted argument is never passed on.
    data.writeInt(0);
    transactVoid(14, data);
  }

  @Override
  public final DiscoveryManager getDiscoveryManager() throws RemoteException {
    Parcel reply = transactForReply(6, obtainData());
    IBinder readStrongBinder = reply.readStrongBinder();
    DiscoveryManager discoveryManager = null;
    if (readStrongBinder != null) {
      // A binder that lives in the same process is used directly, and only a remote binder gets
      // wrapped in a proxy.
      IInterface iInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.cast.framework.IDiscoveryManager");
      if (iInterface instanceof DiscoveryManager) {
        discoveryManager = (DiscoveryManager) iInterface;
      } else {
        discoveryManager = new DiscoveryManagerProxy(readStrongBinder);
      }
    }
    // The parcel is recycled after the binder has been read, and a null binder gives a null
    // manager.
    reply.recycle();
    return discoveryManager;
  }

  @Override
  public final int getApplicationState() throws RemoteException {
    Parcel reply = transactForReply(13, obtainData());
    int readInt = reply.readInt();
    reply.recycle();
    return readInt;
  }

  @Override
  public final SessionManager getSessionManager() throws RemoteException {
    Parcel reply = transactForReply(5, obtainData());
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
