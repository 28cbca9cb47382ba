/*
 * Sending side of the device controller interface: each method takes a fresh parcel from zza(),
 * writes its arguments in a fixed order, and passes it to zzd with a method-specific code. The
 * codes (1, 5, 9, 11 to 14, 17 to 19) form their own numbering, separate from the listener codes
 * that DeviceControllerListenerStub decodes.
 */
package app.cast2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.zzbu;
import com.google.android.gms.internal.cast.zza;
import com.google.android.gms.internal.cast.zzc;

public final class DeviceControllerProxy extends zza {
    public DeviceControllerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.internal.ICastDeviceController");
    }

    /**
     * disconnect, requestStatus and disconnectSession write nothing, so zzd gets the parcel from
     * zza() as is.
     */
    public final void disconnect() throws RemoteException {
        zzd(1, zza());
    }

    public final void removeSessionNamespace(String str) throws RemoteException {
        Parcel parcel = zza();
        parcel.writeString(str);
        zzd(12, parcel);
    }

    public final void stopApplication(String str) throws RemoteException {
        Parcel parcel = zza();
        parcel.writeString(str);
        zzd(11, parcel);
    }

    public final void launchApplication(String str, LaunchOptions launchOptions) throws RemoteException {
        Parcel parcel = zza();
        parcel.writeString(str);
        // Parcelable arguments go after the plain strings here and in sendCustomMessage, so the
        // write order must stay as it is.
        zzc.zzd(parcel, launchOptions);
        zzd(13, parcel);
    }

    public final void requestStatus() throws RemoteException {
        zzd(17, zza());
    }

    public final void setListener(DeviceControllerListener deviceControllerListener) throws RemoteException {
        Parcel parcel = zza();
        // This is how a DeviceControllerListener implementation reaches the other side; later
        // calls come back as DeviceControllerListenerStub codes.
        zzc.zzf(parcel, deviceControllerListener);
        zzd(18, parcel);
    }

    public final void sendCustomMessage(String str, String str2, zzbu payload) throws RemoteException {
        Parcel parcel = zza();
        parcel.writeString(str);
        parcel.writeString(str2);
        zzc.zzd(parcel, payload);
        zzd(14, parcel);
    }

    public final void sendStringMessage(String str, String str2, long j) throws RemoteException {
        Parcel parcel = zza();
        parcel.writeString(str);
        parcel.writeString(str2);
        parcel.writeLong(j);
        zzd(9, parcel);
    }

    public final void joinSession(String str) throws RemoteException {
        Parcel parcel = zza();
        parcel.writeString(str);
        zzd(5, parcel);
    }

    public final void disconnectSession() throws RemoteException {
        zzd(19, zza());
    }
}
