package app.cast2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy to the Cast service; the three requests differ only in transaction code.
 */
public final class CastServiceProxy extends s9.a_2 {
    public CastServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.internal.ICastService");
    }

    public final void requestDeviceList(BundleCallback bundleCallback, String[] strArr) throws RemoteException {
        Parcel parcel = l();
        // The callback binder is written before the string array, in the order the service reads
        // them.
        s9.k0_2.e(parcel, bundleCallback);
        parcel.writeStringArray(strArr);
        V0(5, parcel);
    }

    public final void requestDeviceStatus(BundleCallback bundleCallback, String[] strArr) throws RemoteException {
        Parcel parcel = l();
        s9.k0_2.e(parcel, bundleCallback);
        parcel.writeStringArray(strArr);
        V0(7, parcel);
    }

    public final void requestSessionList(BundleCallback bundleCallback, String[] strArr) throws RemoteException {
        Parcel parcel = l();
        s9.k0_2.e(parcel, bundleCallback);
        parcel.writeStringArray(strArr);
        V0(6, parcel);
    }
}
