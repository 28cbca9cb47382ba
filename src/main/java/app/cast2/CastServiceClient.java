package app.cast2;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.c_2;

/**
 * GMS client that binds to the Cast service, using service id 161.
 */
public final class CastServiceClient extends d9.e_2 {
    public CastServiceClient(Context context, Looper looper, d9.d_2 clientSettings, c_2.a_2 connectionCallbacks, c_2.b_2 connectionFailedListener) {
        super(context, looper, 161, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final String C() {
        return "com.google.android.gms.cast.internal.ICastService";
    }

    @Override
    public final String D() {
        return "com.google.android.gms.cast.service.BIND_CAST_DEVICE_CONTROLLER_SERVICE";
    }

    @Override
    public final boolean P() {
        return true;
    }

    @Override
    public final IInterface p(IBinder iBinder) {
        // A null binder means nothing is connected, so there is no proxy to build.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.cast.internal.ICastService");
        // In the same process the local interface is returned directly; otherwise a remote proxy
        // wraps the binder.
        if (queryLocalInterface instanceof CastServiceProxy) {
            return (CastServiceProxy) queryLocalInterface;
        }
        return new CastServiceProxy(iBinder);
    }

    @Override
    public final int j() {
        // Minimum service version this client requires.
        return 12451000;
    }

    @Override
    public final Feature[] s() {
        // Features the service must support before calls are allowed.
        return q8.i_2.n;
    }
}
