/*
 * Declares the four remote calls a Cast connection controller accepts: joining, launching or
 * stopping an application, and disconnecting with an integer reason. Any of them may throw
 * RemoteException.
 */
package app.cast;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.cast.LaunchOptions;

/**
 * Interface for Cast connection controller.
 */
public interface CastConnectionController extends IInterface {

  void disconnectWithReason(int reason) throws RemoteException;

  void joinApplication(String applicationId, String sessionId) throws RemoteException;

  void launchApplication(String applicationId, LaunchOptions options) throws RemoteException;

  void stopApplication(String sessionId) throws RemoteException;
}
