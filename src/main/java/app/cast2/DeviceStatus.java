package app.cast2;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.zzav;

/**
 * A device status as {@link DeviceStatusCreator} reads it, one value per field id 2 to 8 (the
 * library type's constructor is not public).
 */
public final class DeviceStatus {
    /**
     * Fields are named by field id; only field 5, the application metadata, has a name here.
     */
    public final double field2;
    public final boolean field3;
    public final int field4;
    public final ApplicationMetadata applicationMetadata;
    public final int field6;
    public final zzav field7;
    public final double field8;

    /**
     * Arguments follow field ids 2 to 8, with field 5 the application metadata.
     */
    public DeviceStatus(double field2, boolean field3, int field4, ApplicationMetadata applicationMetadata, int field6, zzav field7, double field8) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.applicationMetadata = applicationMetadata;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
    }
}
