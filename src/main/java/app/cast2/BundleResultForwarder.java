/*
 * Completes the wrapped TaskCompletionSource with whatever Bundle arrives through onResult.
 */
package app.cast2;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class BundleResultForwarder extends BundleCallbackStub {
    public final TaskCompletionSource<Bundle> resultSource;

    public BundleResultForwarder(CastApiClient castApiClient, TaskCompletionSource<Bundle> taskSource) {
        this.resultSource = taskSource;
    }

    /**
     * A second onResult would make setResult throw, since a TaskCompletionSource can complete only
     * once.
     */
    @Override
    public final void onResult(Bundle bundle) {
        this.resultSource.setResult(bundle);
    }
}
