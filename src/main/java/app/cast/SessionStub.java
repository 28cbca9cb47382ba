/*
 * Base for local session-callback implementations, plus a factory that turns a binder into a
 * CastSessionInterface.
 */
package app.cast;

import android.os.IBinder;
import android.os.IInterface;
import com.google.android.gms.internal.cast.zzb;

public abstract class SessionStub extends zzb implements CastSessionInterface {
    protected SessionStub() {
        super(null);
    }

    public static CastSessionInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A binder whose local interface is a CastSessionInterface is used directly. Any other
        // binder is wrapped in a CastSessionProxy, and its calls go through transactions.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.cast.framework.ICastSession");
        if (queryLocalInterface instanceof CastSessionInterface) {
            return (CastSessionInterface) queryLocalInterface;
        }
        return new CastSessionProxy(iBinder);
    }
}
