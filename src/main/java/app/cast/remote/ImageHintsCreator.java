/*
 * Rebuilds ImageHints from a safe-parcel payload by reading type, width and height by field id; a
 * value absent from the parcel stays 0.
 */
package app.cast.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ImageHintsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int height = 0;
        int type = 0;
        int width = 0;
        // Fields may appear in any order: 2 is type, 3 width and 4 height, and any other id is
        // skipped, so a parcel with extra fields still parses.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                type = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                width = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                height = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at the object's recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ImageHints(type, width, height);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ImageHints[size];
    }
}
