/*
 * GoogleApi client for the cast service: registerNamespaces wraps one remote call in a
 * TaskApiCall, and GoogleApi connects a CastServiceClient built by CLIENT_BUILDER before running
 * it. The returned Task finishes when the service answers through a BundleResultForwarder.
 */
package app.cast2;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.cast.zzax;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class CastApiClient extends GoogleApi<Api.ApiOptions.NoOptions> {
    public static final Api<Api.ApiOptions.NoOptions> API;
    public static final Api.ClientKey<CastServiceClient> CLIENT_KEY = new Api.ClientKey<>();
    public static final Api.AbstractClientBuilder<CastServiceClient, Api.ApiOptions.NoOptions> CLIENT_BUILDER;

    public final Task<Bundle> registerNamespaces(final String[] strArr) {
        return doRead(TaskApiCall.<CastServiceClient, Bundle>builder()
                .run(new RemoteCall<CastServiceClient, TaskCompletionSource<Bundle>>() {
                    // The cast to CastServiceProxy relies on
                    // CastServiceClient.createServiceInterface returning that type; the string
                    // array is passed to requestSessionList unchanged.
                    @Override
                    public final void accept(CastServiceClient client, TaskCompletionSource<Bundle> taskSource) throws RemoteException {
                        ((CastServiceProxy) client.getService()).requestSessionList(new BundleResultForwarder(CastApiClient.this, taskSource), strArr);
                    }
                })
                .setFeatures(zzax.zzd)
                .setAutoResolveMissingFeatures(false)
                .setMethodKey(8425)
                .build());
    }

    static {
        // Static initializers run in textual order: CLIENT_KEY is already set by its declaration,
        // and CLIENT_BUILDER must be assigned before API is built from it.
        CLIENT_BUILDER = new CastClientBuilder();
        API = new Api<>("CastApi.API", CLIENT_BUILDER, CLIENT_KEY);
    }

    public CastApiClient(Context context) {
        super(context, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }
}
