package app.cast;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side proxy for the remote discovery manager interface.
 */
public final class DiscoveryManagerProxy extends s9.a_2 implements DiscoveryManager {
    public DiscoveryManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.IDiscoveryManager");
    }

    @Override
    public final n9.a_2 getDiscoveryBinder() throws RemoteException {
        Parcel reply = m(5, l());
        n9.a_2 wrapper = n9.a_2.a_3.m(reply.readStrongBinder());
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return wrapper;
    }
}
