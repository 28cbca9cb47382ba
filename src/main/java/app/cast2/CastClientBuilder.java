/*
 * Factory that GoogleApi uses to create the CastServiceClient for CastApiClient.API, passing
 * through the context, looper, client settings and both connection callbacks.
 */
package app.cast2;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class CastClientBuilder extends Api.AbstractClientBuilder<CastServiceClient, Api.ApiOptions.NoOptions> {
    public CastClientBuilder() {
    }

    /**
     * The NoOptions argument carries nothing and is not given to the client.
     */
    @Override
    public final CastServiceClient buildClient(Context context, Looper looper, ClientSettings clientSettings, Api.ApiOptions.NoOptions options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        return new CastServiceClient(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
