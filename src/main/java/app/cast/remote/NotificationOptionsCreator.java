/*
 * Rebuilds NotificationOptions from a safe-parcel payload: it reads values by field id into
 * locals, skips ids it does not know, checks that reading ended at the object's end, then passes
 * every value to the constructor in id order. Fields the parcel omits keep defaults of null, 0 or
 * false.
 */
package app.cast.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class NotificationOptionsCreator implements Parcelable.Creator {
    // Local names follow the safe-parcel field id each value is read from.
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the parcel position where this object's data ends;
        // the loop below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<String> field2 = null;
        int[] field3 = null;
        String field5 = null;
        IBinder field33 = null;
        // Field 4 is the only long; when the parcel omits it, it stays 0.
        long field4 = 0;
        // Ids 6 through 32 are all plain ints, 27 values in all, each defaulting to 0 when absent.
        int field6 = 0, field7 = 0, field8 = 0, field9 = 0, field10 = 0, field11 = 0, field12 = 0, field13 = 0, field14 = 0, field15 = 0, field16 = 0, field17 = 0, field18 = 0, field19 = 0, field20 = 0, field21 = 0, field22 = 0, field23 = 0, field24 = 0, field25 = 0, field26 = 0, field27 = 0, field28 = 0, field29 = 0, field30 = 0, field31 = 0, field32 = 0;
        // Ids 34 and 35 are booleans that default to false.
        boolean field34 = false;
        boolean field35 = false;
        // Ids can arrive in any order; a repeat of the same id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // readHeader has already moved past the header, and getFieldId takes the id out of it.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    // Field 2 is a list of strings that stays null when absent.
                    field2 = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 3:
                    // Field 3 is an int array, also null when absent.
                    field3 = SafeParcelReader.createIntArray(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    // Field 5 is a single string, null when absent.
                    field5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    field6 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    field7 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    field8 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 9:
                    field9 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 10:
                    field10 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 11:
                    field11 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 12:
                    field12 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 13:
                    field13 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 14:
                    field14 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 15:
                    field15 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 16:
                    field16 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 17:
                    field17 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 18:
                    field18 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 19:
                    field19 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 20:
                    field20 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 21:
                    field21 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 22:
                    field22 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 23:
                    field23 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 24:
                    field24 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 25:
                    field25 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 26:
                    field26 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 27:
                    field27 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 28:
                    field28 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 29:
                    field29 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 30:
                    field30 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 31:
                    field31 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 32:
                    field32 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 33:
                    // Field 33 is read as a raw IBinder and passed on without being wrapped.
                    field33 = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 34:
                    field34 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 35:
                    field35 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their encoded size, so parcels carrying extra
                    // fields still parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the loop ended anywhere other than the recorded end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order follows field ids 2 through 35, so adding or moving a field means
        // changing both the switch and this call. Example: a parcel holding only field 4 = 5000
        // gives options with 5000 in that slot and every other argument null, 0 or false.
        return new NotificationOptions(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, field19, field20, field21, field22, field23, field24, field25, field26, field27, field28, field29, field30, field31, field32, field33, field34, field35);
    }

    @Override
    public final Object[] newArray(int size) {
        // Creates the typed array that Parcelable uses for arrays of NotificationOptions; every
        // entry starts null.
        return new NotificationOptions[size];
    }
}
