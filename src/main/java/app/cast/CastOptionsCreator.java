/*
 * Turns a safe-parcel byte stream back into a CastOptionsData. createFromParcel reads a header to
 * learn where the object ends, reads tagged fields one at a time up to that point, and passes the
 * collected values to the constructor. newArray returns the typed array that the Parcelable
 * machinery asks for.
 */
package app.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Rebuilds the cast options field by field from a parcel written as numbered fields.
 */
public final class CastOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new CastOptionsData[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the parcel position just past this object, and the loop below stops there, so
        // data after this object is not read.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each field starts at its default of null, false, 0 or 0.0, and the object gets that
        // default when the sender left the field id out.
        String str = null;
        ArrayList<String> arrayList = null;
        LaunchOptions launchOptions = null;
        CastMediaOptions castMediaOptions = null;
        ArrayList<String> arrayList2 = null;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        boolean z4 = false;
        boolean z5 = false;
        boolean z6 = false;
        boolean z7 = false;
        int i = 0;
        boolean z8 = false;
        double d = 0.0d;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // The header carries the field id along with the field's length, and the id picks the
            // slot. Fields may therefore arrive in any order, and if an id repeats, the last value
            // read wins.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    arrayList = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 4:
                    z = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    launchOptions = SafeParcelReader.createParcelable(parcel, header, LaunchOptions.CREATOR);
                    break;
                case 6:
                    z2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    castMediaOptions = SafeParcelReader.createParcelable(parcel, header, CastMediaOptions.CREATOR);
                    break;
                case 8:
                    z3 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    d = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 10:
                    z4 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    z5 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 12:
                    z6 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    arrayList2 = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 14:
                    z7 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 15:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 16:
                    z8 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Ids without a case here, such as 1 or anything above 16, are skipped by
                    // their recorded length, so the fields that follow them still read correctly.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws unless reading ended exactly at the end position recorded in the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 2 to 16 in order. For example, the double from field 9 goes
        // eighth, right after the boolean from field 8.
        return new CastOptionsData(str, arrayList, z, launchOptions, z2, castMediaOptions, z3, d, z4, z5, z6, arrayList2, z7, i, z8);
    }
}
