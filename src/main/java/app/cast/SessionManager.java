/*
 * Declares the remote session manager: adding and removing SessionManagerListener callbacks,
 * fetching wrapped objects for the manager and the current session, and muting with a separate
 * device-volume flag.
 */
package app.cast;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface SessionManager extends IInterface {
    void addSessionManagerListener(@Nullable SessionManagerListener listener) throws RemoteException;

    void removeSessionManagerListener(SessionManagerListener listener) throws RemoteException;

    IObjectWrapper getWrappedSessionManager() throws RemoteException;

    IObjectWrapper getWrappedCurrentSession() throws RemoteException;

    void setVolumeMuted(boolean muted, boolean muteDeviceVolume) throws RemoteException;
}
