/*
 * Binder proxy with a single call: getDiscoveryBinder sends the parcel from zza() through zzb
 * under code 5, then reads a strong binder from the reply and returns it as an IObjectWrapper.
 */
package app.cast;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.internal.cast.zza;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class DiscoveryManagerProxy extends zza implements DiscoveryManager {
    public DiscoveryManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.IDiscoveryManager");
    }

    @Override
    public final IObjectWrapper getDiscoveryBinder() throws RemoteException {
        Parcel reply = zzb(5, zza());
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The reply is recycled only after the binder has been read out of it, because a recycled
        // parcel goes back to the pool for reuse.
        reply.recycle();
        return wrapper;
    }
}
