package app.cast2;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.api.Status;

/**
 * Result of an application launch or join, holding status, metadata, session id, status text and
 * whether it was launched.
 */
public final class ApplicationStatusResult implements q8.a_2.a_3 {
    public final Status status;
    public final ApplicationMetadata applicationMetadata;
    public final String sessionId;
    public final String statusText;
    public final boolean wasLaunched;

    @Override
    public final String G() {
        return this.statusText;
    }

    @Override
    public final boolean a() {
        return this.wasLaunched;
    }

    @Override
    public final String c() {
        return this.sessionId;
    }

    @Override
    public final ApplicationMetadata f() {
        return this.applicationMetadata;
    }

    @Override
    public final Status r() {
        return this.status;
    }

    public ApplicationStatusResult(Status status, ApplicationMetadata applicationMetadata, String str, String str2, boolean z) {
        this.status = status;
        this.applicationMetadata = applicationMetadata;
        this.sessionId = str;
        this.statusText = str2;
        this.wasLaunched = z;
    }
}
