package app.cast.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads ImageHints fields: id 2 is type, 3 is width, 4 is height; missing ones stay 0.
 */
public final class ImageHintsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.G(parcel);
        int height = 0;
        int type = 0;
        int width = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.z(parcel);
            int fieldId = SafeParcelReader.u(header);
            if (fieldId == 2) {
                type = SafeParcelReader.B(parcel, header);
            } else if (fieldId == 3) {
                width = SafeParcelReader.B(parcel, header);
            } else if (fieldId != 4) {
                // Unknown field ids are skipped by their declared size.
                SafeParcelReader.F(parcel, header);
            } else {
                height = SafeParcelReader.B(parcel, header);
            }
        }
        // Checks that reading ended exactly at the payload end.
        SafeParcelReader.t(parcel, end);
        return new ImageHints(type, width, height);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ImageHints[size];
    }
}
