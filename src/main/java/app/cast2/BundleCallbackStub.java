/*
 * Receiving end of BundleCallback: subclasses implement onResult, and zza turns an incoming call
 * with code 1 into exactly one onResult call with the unparcelled Bundle.
 */
package app.cast2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.internal.cast.zzb;
import com.google.android.gms.internal.cast.zzc;

public abstract class BundleCallbackStub extends zzb implements BundleCallback {
    public BundleCallbackStub() {
        super("com.google.android.gms.cast.internal.IBundleCallback");
    }

    @Override
    public final boolean zza(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Any other code yields false and invokes no callback.
        if (code != 1) {
            return false;
        }
        Bundle bundle = (Bundle) zzc.zza(parcel, Bundle.CREATOR);
        zzc.zzb(parcel);
        onResult(bundle);
        return true;
    }
}
