package app.cast2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Server side of the bundle callback; it unpacks the bundle and calls onResult.
 */
public abstract class BundleCallbackStub extends s9.w_2 implements BundleCallback {
    public BundleCallbackStub() {
        super("com.google.android.gms.cast.internal.IBundleCallback");
    }

    @Override
    public final boolean l(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Only transaction code 1 is handled; other codes are left to the default handling.
        if (code != 1) {
            return false;
        }
        Bundle bundle = (Bundle) s9.k0_2.a(parcel, Bundle.CREATOR);
        // Checks the parcel before dispatch so a malformed call is rejected before onResult runs.
        s9.k0_2.b(parcel);
        onResult(bundle);
        return true;
    }
}
