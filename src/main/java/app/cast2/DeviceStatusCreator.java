package app.cast2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.zzab;
import com.google.android.gms.cast.zzav;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads the device status object; fields missing from the parcel keep the defaults set above.
 */
public final class DeviceStatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The value returned is the parcel position where this object's data ends; the loop must
        // not read past it.
        int end = SafeParcelReader.G(parcel);
        double field2 = 0.0d;
        boolean field3 = false;
        int field4 = 0;
        ApplicationMetadata applicationMetadata = null;
        int field6 = 0;
        zzav field7 = null;
        double field8 = 0.0d;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.z(parcel);
            switch (SafeParcelReader.u(header)) {
                case 2:
                    field2 = SafeParcelReader.x(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.v(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.B(parcel, header);
                    break;
                case 5:
                    // Nested parcelables are read through their own creators and stay null when
                    // absent.
                    applicationMetadata = SafeParcelReader.n(parcel, header, ApplicationMetadata.CREATOR);
                    break;
                case 6:
                    field6 = SafeParcelReader.B(parcel, header);
                    break;
                case 7:
                    field7 = SafeParcelReader.n(parcel, header, zzav.CREATOR);
                    break;
                case 8:
                    field8 = SafeParcelReader.x(parcel, header);
                    break;
                default:
                    // Unknown field ids are skipped, so newer senders can add fields.
                    SafeParcelReader.F(parcel, header);
                    break;
            }
        }
        // Fails if reading did not stop exactly at the recorded end.
        SafeParcelReader.t(parcel, end);
        return new zzab(field2, field3, field4, applicationMetadata, field6, field7, field8);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzab[size];
    }
}
