/*
 * Declares the remote Cast context, which hands out the discovery and session managers, registers
 * a visibility listener, sets muting and reports an integer application state.
 */
package app.cast;

import android.os.IInterface;
import android.os.RemoteException;

public interface CastContext extends IInterface {
  DiscoveryManager getDiscoveryManager() throws RemoteException;

  SessionManager getSessionManager() throws RemoteException;

  void registerAppVisibilityListener(AppVisibilityListener listener) throws RemoteException;

  void setMuted(boolean isVolumeMuted) throws RemoteException;

  int getApplicationState() throws RemoteException;
}
