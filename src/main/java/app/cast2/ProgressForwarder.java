/*
 * Listener wrapper used by a ProgressRegistry: it passes progress and finish events to an optional
 * delegate, and on finish first clears the registry's current entry.
 */
package app.cast2;

import androidx.annotation.Nullable;

public final class ProgressForwarder implements ProgressListener {
    public final ProgressRegistry owner;
    public final ProgressListener delegate;

    public ProgressForwarder(ProgressRegistry progressRegistry, ProgressListener progressListener) {
        this.owner = progressRegistry;
        this.delegate = progressListener;
    }

    @Override
    public final void onFinished(long j, int i, @Nullable Object obj) {
        // Clearing comes before the delegate call, so the delegate already sees the registry
        // cleared.
        ProgressRegistry.setCurrent(this.owner, null);
        if (this.delegate != null) {
            this.delegate.onFinished(j, i, obj);
        }
    }

    @Override
    public final void onProgress(long j) {
        if (this.delegate != null) {
            this.delegate.onProgress(j);
        }
    }
}
