/*
 * Receiving end of DeviceControllerListener: zza maps each incoming transaction code from 1 to 15
 * to exactly one listener method, reading that method's arguments from the parcel in the order the
 * sender wrote them. Codes outside that range return false and touch no callback; handled codes
 * return true. Subclasses supply the fifteen methods.
 */
package app.cast2;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.cast.internal.zzab;
import com.google.android.gms.internal.cast.zzb;
import com.google.android.gms.internal.cast.zzc;

public abstract class DeviceControllerListenerStub extends zzb implements DeviceControllerListener {
    public DeviceControllerListenerStub() {
        super("com.google.android.gms.cast.internal.ICastDeviceControllerListener");
    }

    /**
     * Within each case the read order is the wire format: in case 4, for example, reading the
     * double before the string would misparse every later value.
     */
    @Override
    public final boolean zza(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1: {
                // Seven codes (1, 3, 7, 8, 9, 14 and 15) carry a single int and differ only in
                // which method receives it, so mixing up two of these cases still parses but calls
                // the wrong callback.
                int value = parcel.readInt();
                zzc.zzb(parcel);
                onDisconnected(value);
                return true;
            }
            case 2: {
                // Parcelable arguments are read through zzc.zza with the type's CREATOR, as in
                // cases 12 and 13.
                ApplicationMetadata metadata = (ApplicationMetadata) zzc.zza(parcel, ApplicationMetadata.CREATOR);
                String first = parcel.readString();
                String second = parcel.readString();
                boolean flag = zzc.zzg(parcel);
                zzc.zzb(parcel);
                onApplicationStatusChanged(metadata, first, second, flag);
                return true;
            }
            case 3: {
                int value = parcel.readInt();
                zzc.zzb(parcel);
                onStatusResponse(value);
                return true;
            }
            case 4: {
                // For code 4, a parcel holding "x", 0.5 and true leads to onVolumeChanged("x",
                // 0.5, true).
                String text = parcel.readString();
                double volume = parcel.readDouble();
                boolean flag = zzc.zzg(parcel);
                zzc.zzb(parcel);
                onVolumeChanged(text, volume, flag);
                return true;
            }
            case 5: {
                String first = parcel.readString();
                String second = parcel.readString();
                zzc.zzb(parcel);
                onMessageReceived(first, second);
                return true;
            }
            case 6: {
                String text = parcel.readString();
                // createByteArray returns null if the sender wrote a null array.
                byte[] bytes = parcel.createByteArray();
                zzc.zzb(parcel);
                onBinaryMessageReceived(text, bytes);
                return true;
            }
            case 7: {
                int value = parcel.readInt();
                zzc.zzb(parcel);
                onCastError(value);
                return true;
            }
            case 8: {
                int value = parcel.readInt();
                zzc.zzb(parcel);
                onRequestFailed(value);
                return true;
            }
            case 9: {
                int value = parcel.readInt();
                zzc.zzb(parcel);
                onConnectionFailed(value);
                return true;
            }
            case 10: {
                String text = parcel.readString();
                // Codes 10 and 11 share the string-then-long prefix; only code 10 reads a trailing
                // int, so swapping the two codes would leave or consume four extra bytes.
                long longValue = parcel.readLong();
                int value = parcel.readInt();
                zzc.zzb(parcel);
                onMessageSent(text, longValue, value);
                return true;
            }
            case 11: {
                String text = parcel.readString();
                long longValue = parcel.readLong();
                zzc.zzb(parcel);
                onSendResult(text, longValue);
                return true;
            }
            case 12: {
                zza applicationStatus = (zza) zzc.zza(parcel, zza.CREATOR);
                zzc.zzb(parcel);
                onSessionStateChanged(applicationStatus);
                return true;
            }
            case 13: {
                zzab deviceStatus = (zzab) zzc.zza(parcel, zzab.CREATOR);
                zzc.zzb(parcel);
                onDeviceStatus(deviceStatus);
                return true;
            }
            case 14: {
                int value = parcel.readInt();
                zzc.zzb(parcel);
                onStatusRequested(value);
                return true;
            }
            case 15: {
                int value = parcel.readInt();
                zzc.zzb(parcel);
                onEnterpriseEvent(value);
                return true;
            }
            default:
                return false;
        }
    }
}
