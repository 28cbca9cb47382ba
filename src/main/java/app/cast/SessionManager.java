package app.cast;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Binder interface for the remote session manager, its listeners and its current session.
 */
public interface SessionManager extends IInterface {
    void addSessionManagerListener(@Nullable SessionManagerListener cast) throws RemoteException;

    void removeSessionManagerListener(SessionManagerListener cast) throws RemoteException;

    IObjectWrapper getWrappedSessionManager() throws RemoteException;

    IObjectWrapper getWrappedCurrentSession() throws RemoteException;

    /**
     * The argument names differ from the proxy, which takes them as muted and muteDeviceVolume.
     */
    void setVolumeMuted(boolean enabled, boolean animated) throws RemoteException;
}
