package app.cast2;

import android.content.Context;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.b_2;

/**
 * Client for the Cast service API; its API, key and builder are created once in the static block.
 */
public final class CastApiClient extends b_2 {
    public static final a_2 API;
    public static final a_2.g_2 CLIENT_KEY = new a_2.g_2();
    public static final a_2.a_3 CLIENT_BUILDER;

    /**
     * Sends the namespaces to the service and returns a task that completes with the bundle from
     * the callback.
     */
    public final y9.d_2 registerNamespaces(final String[] strArr) {
        return g(a9.q.a()
                .b(new a9.i_2() {
                    @Override
                    public final void accept(Object client, Object taskSource) {
                        ((CastServiceProxy) ((CastServiceClient) client).I()).requestSessionList(new BundleResultForwarderA(CastApiClient.this, (y9.e_2) taskSource), strArr);
                    }
                })
                .d(q8.i_2.d)
                .c(false)
                .e(8425)
                .a());
    }

    static {
        // The builder must exist before API is built, because the API takes it as an argument.
        CastClientBuilder castClientBuilder = new CastClientBuilder();
        CLIENT_BUILDER = castClientBuilder;
        API = new a_2("CastApi.API", castClientBuilder, CLIENT_KEY);
    }

    public CastApiClient(Context context) {
        super(context, API, a_2.d_2.H, b_2.a_2.c);
    }
}
