package app.cast;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Interface for applications to register to get updates when the application visibility
 * changes.
 */
public interface AppVisibilityListener extends IInterface {
  /**
   * Returns this listener wrapped for binder transport.
   */
  IObjectWrapper getWrappedObject() throws RemoteException;

  void onAppEnteredBackground() throws RemoteException;

  void onAppEnteredForeground() throws RemoteException;
}
