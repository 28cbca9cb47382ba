package app.cast;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Binder interface of the discovery manager; it hands out its own binder wrapped for transport.
 */
public interface DiscoveryManager extends IInterface {
    /**
     * Declared to throw RemoteException, so every caller must handle a failing remote side.
     */
    IObjectWrapper getDiscoveryBinder() throws RemoteException;
}
