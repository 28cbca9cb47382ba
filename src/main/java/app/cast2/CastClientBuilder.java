package app.cast2;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.c_2;

/**
 * Supplies the Cast API with a factory that builds the service client used for each connection.
 */
public final class CastClientBuilder extends a_2.a_3 {
    public CastClientBuilder() {
    }

    @Override
    public final a_2.f_2 b(Context context, Looper looper, d9.d_2 clientSettings, Object options, c_2.a_2 connectionCallbacks, c_2.b_2 connectionFailedListener) {
        // The options argument is ignored; every client gets the same settings and callbacks it
        // was given.
        return new CastServiceClient(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
