/*
 * Immutable result for a Cast application connection: the constructor stores a status, application
 * metadata, session id, status text and launched flag. Each Cast.ApplicationConnectionResult
 * getter returns its stored field unchanged.
 */
package app.cast2;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.Cast;
import com.google.android.gms.common.api.Status;

public final class ApplicationStatusResult implements Cast.ApplicationConnectionResult {
    public final Status status;
    public final ApplicationMetadata applicationMetadata;
    public final String sessionId;
    public final String statusText;
    public final boolean wasLaunched;

    @Override
    public final String getApplicationStatus() {
        return this.statusText;
    }

    @Override
    public final boolean getWasLaunched() {
        return this.wasLaunched;
    }

    @Override
    public final String getSessionId() {
        return this.sessionId;
    }

    @Override
    public final ApplicationMetadata getApplicationMetadata() {
        return this.applicationMetadata;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    /**
     * The two strings are positional: the first becomes the session id and the second the status
     * text. Swapping them at a call site silently swaps what getSessionId and getApplicationStatus
     * report.
     */
    public ApplicationStatusResult(Status status, ApplicationMetadata applicationMetadata, String str, String str2, boolean z) {
        this.status = status;
        this.applicationMetadata = applicationMetadata;
        this.sessionId = str;
        this.statusText = str2;
        this.wasLaunched = z;
    }
}
