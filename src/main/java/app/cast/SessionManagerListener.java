/*
 * Declares the callbacks a remote session manager listener receives over a session's life:
 * starting, started, start failed, resuming, resumed, resume failed, suspended, ending and ended.
 * Each callback receives the session as an IObjectWrapper. getWrappedObject returns one as well.
 */
package app.cast;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Interface for Cast session status info.
 */
public interface SessionManagerListener extends IInterface {
  void onSessionEnded(IObjectWrapper session, int error) throws RemoteException;
  void onSessionEnding(IObjectWrapper session) throws RemoteException;
  void onSessionResumeFailed(IObjectWrapper session, int error) throws RemoteException;
  void onSessionResumed(IObjectWrapper session, boolean wasSuspended) throws RemoteException;
  void onSessionResuming(IObjectWrapper session, String name) throws RemoteException;
  void onSessionStartFailed(IObjectWrapper session, int error) throws RemoteException;
  /**
   * SessionManagerListenerStub fills this unnamed String from the transaction's string argument.
   */
  void onSessionStarted(IObjectWrapper session, String str) throws RemoteException;
  void onSessionStarting(IObjectWrapper session) throws RemoteException;
  void onSessionSuspended(IObjectWrapper session, int reason) throws RemoteException;
  IObjectWrapper getWrappedObject() throws RemoteException;
}
