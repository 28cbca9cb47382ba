/*
 * Declares a remote status service: ready and connected checks, get and set pairs for an active
 * count and a status, a cast state setter and a session binder getter.
 */
package app.cast;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface CastStatusService extends IInterface {

  boolean isReady() throws RemoteException;

  boolean isConnected() throws RemoteException;

  void setActiveCount(int activeCount) throws RemoteException;

  int getActiveCount() throws RemoteException;

  void setCastState(int castState) throws RemoteException;

  int getStatus() throws RemoteException;

  void setStatus(int status) throws RemoteException;

  IObjectWrapper getSessionBinder() throws RemoteException;

}
