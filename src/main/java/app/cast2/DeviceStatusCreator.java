/*
 * Rebuilds a DeviceStatus from a SafeParcel by reading fields by id until the object's end, then
 * passing the seven values to the constructor in id order, 2 through 8.
 */
package app.cast2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.zzav;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DeviceStatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Defaults apply to any field the parcel lacks: 0.0 for the doubles, false, 0 for the ints
        // and null for the two parcelables.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        double field2 = 0.0d;
        boolean field3 = false;
        int field4 = 0;
        ApplicationMetadata applicationMetadata = null;
        int field6 = 0;
        zzav field7 = null;
        double field8 = 0.0d;
        // A repeated id overwrites the earlier value, so the last occurrence wins; unknown ids are
        // skipped, so a parcel with only ids 2 and 9 keeps id 2's double and every other default.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    field2 = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    applicationMetadata = SafeParcelReader.createParcelable(parcel, header, ApplicationMetadata.CREATOR);
                    break;
                case 6:
                    field6 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    field7 = SafeParcelReader.createParcelable(parcel, header, zzav.CREATOR);
                    break;
                case 8:
                    field8 = SafeParcelReader.readDouble(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // ensureAtEnd rejects a parcel whose read position does not match the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DeviceStatus(field2, field3, field4, applicationMetadata, field6, field7, field8);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DeviceStatus[size];
    }
}
