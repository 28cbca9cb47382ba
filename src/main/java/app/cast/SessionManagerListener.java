package app.cast;

import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.ObjectWrapper;

/**
 * Interface for Cast session status info.
 */
public interface SessionManagerListener extends IInterface {
  /**
   * Session lifecycle callbacks received over binder; every session comes as a wrapped object.
   */
  void onSessionEnded(ObjectWrapper session, int error) throws RemoteException;
  void onSessionEnding(ObjectWrapper session) throws RemoteException;
  void onSessionResumeFailed(ObjectWrapper session, int error) throws RemoteException;
  void onSessionResumed(ObjectWrapper session, boolean wasSuspended) throws RemoteException;
  void onSessionResuming(ObjectWrapper session, String name) throws RemoteException;
  void onSessionStartFailed(ObjectWrapper session, int error) throws RemoteException;
  void onSessionStarted(ObjectWrapper session, String str) throws RemoteException;
  void onSessionStarting(ObjectWrapper session) throws RemoteException;
  void onSessionSuspended(ObjectWrapper session, int reason) throws RemoteException;
  /**
   * Returns this listener wrapped so it can be sent over the binder.
   */
  ObjectWrapper getWrappedObject() throws RemoteException;
}
