package app.cast2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.zzbu;

/**
 * Client-side proxy for the device controller; each method writes its arguments in order and sends
 * a fixed transaction code.
 */
public final class DeviceControllerProxy extends s9.a_2 {
    public DeviceControllerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.internal.ICastDeviceController");
    }

    public final void disconnect() throws RemoteException {
        // Code 1 carries no arguments.
        V0(1, l());
    }

    public final void removeSessionNamespace(String str) throws RemoteException {
        Parcel parcel = l();
        parcel.writeString(str);
        V0(12, parcel);
    }

    public final void stopApplication(String str) throws RemoteException {
        Parcel parcel = l();
        parcel.writeString(str);
        V0(11, parcel);
    }

    public final void launchApplication(String str, LaunchOptions launchOptions) throws RemoteException {
        Parcel parcel = l();
        parcel.writeString(str);
        // Options are written after the app id; the receiver reads them in the same order.
        s9.k0_2.c(parcel, launchOptions);
        V0(13, parcel);
    }

    public final void requestStatus() throws RemoteException {
        V0(17, l());
    }

    public final void setListener(DeviceControllerListener deviceControllerListener) throws RemoteException {
        Parcel parcel = l();
        // Registers the listener binder that receives all later callbacks.
        s9.k0_2.e(parcel, deviceControllerListener);
        V0(18, parcel);
    }

    public final void sendCustomMessage(String str, String str2, zzbu payload) throws RemoteException {
        Parcel parcel = l();
        parcel.writeString(str);
        parcel.writeString(str2);
        s9.k0_2.c(parcel, payload);
        V0(14, parcel);
    }

    public final void sendStringMessage(String str, String str2, long j) throws RemoteException {
        Parcel parcel = l();
        parcel.writeString(str);
        parcel.writeString(str2);
        // The request id is written last, after namespace and message.
        parcel.writeLong(j);
        V0(9, parcel);
    }

    public final void joinSession(String str) throws RemoteException {
        Parcel parcel = l();
        parcel.writeString(str);
        V0(5, parcel);
    }

    public final void disconnectSession() throws RemoteException {
        V0(19, l());
    }
}
