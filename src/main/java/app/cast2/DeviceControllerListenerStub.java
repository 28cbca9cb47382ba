package app.cast2;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.cast.internal.zzab;

/**
 * Server side of the device controller listener; each transaction code is unpacked and sent to one
 * callback method.
 */
public abstract class DeviceControllerListenerStub extends s9.w_2 implements DeviceControllerListener {
    public DeviceControllerListenerStub() {
        super("com.google.android.gms.cast.internal.ICastDeviceControllerListener");
    }

    @Override
    public final boolean l(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1: {
                int value = parcel.readInt();
                // Checks the parcel before the callback runs; it throws on a malformed call.
                s9.k0_2.b(parcel);
                onDisconnected(value);
                return true;
            }
            case 2: {
                // Metadata comes first and may be null; the two strings and the flag follow.
                ApplicationMetadata metadata = (ApplicationMetadata) s9.k0_2.a(parcel, ApplicationMetadata.CREATOR);
                String first = parcel.readString();
                String second = parcel.readString();
                boolean flag = s9.k0_2.f(parcel);
                s9.k0_2.b(parcel);
                onApplicationStatusChanged(metadata, first, second, flag);
                return true;
            }
            case 3: {
                int value = parcel.readInt();
                s9.k0_2.b(parcel);
                onStatusResponse(value);
                return true;
            }
            case 4: {
                String text = parcel.readString();
                // For code 4, the volume double is read between the string and the boolean flag.
                double volume = parcel.readDouble();
                boolean flag = s9.k0_2.f(parcel);
                s9.k0_2.b(parcel);
                onVolumeChanged(text, volume, flag);
                return true;
            }
            case 5: {
                String first = parcel.readString();
                String second = parcel.readString();
                s9.k0_2.b(parcel);
                onMessageReceived(first, second);
                return true;
            }
            case 6: {
                String text = parcel.readString();
                // The byte array is read as one length-prefixed block after the namespace string.
                byte[] bytes = parcel.createByteArray();
                s9.k0_2.b(parcel);
                onBinaryMessageReceived(text, bytes);
                return true;
            }
            case 7: {
                int value = parcel.readInt();
                s9.k0_2.b(parcel);
                onCastError(value);
                return true;
            }
            case 8: {
                int value = parcel.readInt();
                s9.k0_2.b(parcel);
                onRequestFailed(value);
                return true;
            }
            case 9: {
                int value = parcel.readInt();
                s9.k0_2.b(parcel);
                onConnectionFailed(value);
                return true;
            }
            case 10: {
                String text = parcel.readString();
                // The request id long is read before the status int.
                long longValue = parcel.readLong();
                int value = parcel.readInt();
                s9.k0_2.b(parcel);
                onMessageSent(text, longValue, value);
                return true;
            }
            case 11: {
                String text = parcel.readString();
                long longValue = parcel.readLong();
                s9.k0_2.b(parcel);
                onSendResult(text, longValue);
                return true;
            }
            case 12: {
                // Parcelable payloads are built through their creators and may be null.
                zza applicationStatus = (zza) s9.k0_2.a(parcel, zza.CREATOR);
                s9.k0_2.b(parcel);
                onSessionStateChanged(applicationStatus);
                return true;
            }
            case 13: {
                zzab deviceStatus = (zzab) s9.k0_2.a(parcel, zzab.CREATOR);
                s9.k0_2.b(parcel);
                onDeviceStatus(deviceStatus);
                return true;
            }
            case 14: {
                int value = parcel.readInt();
                s9.k0_2.b(parcel);
                onStatusRequested(value);
                return true;
            }
            case 15: {
                int value = parcel.readInt();
                s9.k0_2.b(parcel);
                onEnterpriseEvent(value);
                return true;
            }
            // Unknown codes return false so the caller can report the transaction as not handled.
            default:
                return false;
        }
    }
}
