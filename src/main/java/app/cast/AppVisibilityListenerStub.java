package app.cast;

import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.ObjectWrapper;
import app.ipc.BaseStub;
import app.ipc.ParcelHelper;

/**
 * Stub implementation of the {@link AppVisibilityListener} callback interface.
 */
public abstract class AppVisibilityListenerStub extends BaseStub implements AppVisibilityListener {
  /**
   * Receiving side of IAppVisibilityListener.
   */
  public AppVisibilityListenerStub() {
    super("com.google.android.gms.cast.framework.IAppVisibilityListener");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Code 1 returns the wrapped object, 2 reports background, 3 reports foreground, 4 returns a
    // fixed integer, and any other code returns false.
    if (code != 1) {
      if (code != 2) {
        if (code != 3) {
          if (code != 4) {
            return false;
          }
          reply.writeNoException();
          reply.writeInt(12451000);
        } else {
          onAppEnteredForeground();
          reply.writeNoException();
        }
      } else {
        onAppEnteredBackground();
        reply.writeNoException();
      }
    } else {
      ObjectWrapper wrappedObject = getWrappedObject();
      reply.writeNoException();
      ParcelHelper.writeStrongInterface(reply, wrappedObject);
    }
    return true;
  }
}
