/*
 * Single-method Binder interface through which a Bundle result is delivered.
 */
package app.cast2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleCallback extends IInterface {
    void onResult(Bundle bundle) throws RemoteException;
}
