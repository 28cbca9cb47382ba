package app.cast2;

import android.os.Bundle;

/**
 * Binder callback that completes a task with the bundle the service returns.
 */
public final class BundleResultForwarderC extends BundleCallbackStub {
    public final y9.e_2 resultSource;

    public BundleResultForwarderC(CastApiClient castApiClient, y9.e_2 taskSource) {
        this.resultSource = taskSource;
    }

    @Override
    public final void onResult(Bundle bundle) {
        // The bundle is passed through unchanged, including null.
        this.resultSource.c(bundle);
    }
}
