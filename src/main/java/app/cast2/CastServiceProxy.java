/*
 * Sending side of the cast service interface: each method takes a parcel from zza(), writes the
 * callback and then the string array, and hands it to zzd with its own code. Results arrive
 * through the given BundleCallback rather than as a return value.
 */
package app.cast2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.internal.cast.zza;
import com.google.android.gms.internal.cast.zzc;

public final class CastServiceProxy extends zza {
    public CastServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.internal.ICastService");
    }

    public final void requestDeviceList(BundleCallback bundleCallback, String[] strArr) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzf(parcel, bundleCallback);
        parcel.writeStringArray(strArr);
        zzd(5, parcel);
    }

    public final void requestDeviceStatus(BundleCallback bundleCallback, String[] strArr) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzf(parcel, bundleCallback);
        parcel.writeStringArray(strArr);
        zzd(7, parcel);
    }

    /**
     * Codes are not in method order: requestSessionList uses 6 and requestDeviceStatus uses 7.
     */
    public final void requestSessionList(BundleCallback bundleCallback, String[] strArr) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzf(parcel, bundleCallback);
        parcel.writeStringArray(strArr);
        zzd(6, parcel);
    }
}
