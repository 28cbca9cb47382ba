package app.cast2;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.cast.internal.zzab;

/**
 * Callback interface whose implementation DeviceControllerProxy.setListener hands to the device
 * controller; DeviceControllerListenerStub decodes each incoming code into one of these fifteen
 * methods.
 */
public interface DeviceControllerListener extends IInterface {
    /**
     * Reached through stub code 2, with the two strings in the order they were read from the
     * parcel.
     */
    void onApplicationStatusChanged(ApplicationMetadata applicationMetadata, String str, String str2, boolean z) throws RemoteException;

    void onBinaryMessageReceived(String str, byte[] bArr) throws RemoteException;

    void onCastError(int i) throws RemoteException;

    void onConnectionFailed(int i) throws RemoteException;

    void onDeviceStatus(zzab deviceStatus) throws RemoteException;

    void onDisconnected(int i) throws RemoteException;

    void onEnterpriseEvent(int i) throws RemoteException;

    void onMessageReceived(String str, String str2) throws RemoteException;

    void onMessageSent(String str, long j, int i) throws RemoteException;

    void onRequestFailed(int i) throws RemoteException;

    void onSendResult(String str, long j) throws RemoteException;

    void onSessionStateChanged(zza applicationStatus) throws RemoteException;

    void onStatusRequested(int i) throws RemoteException;

    void onStatusResponse(int i) throws RemoteException;

    /**
     * Reached through code 4; the string, double and flag are read in that order.
     */
    void onVolumeChanged(String str, double d, boolean z) throws RemoteException;
}
