/*
 * Base for session providers: the constructor checks its inputs and builds a binder stub that
 * routes remote calls back to this provider, and subclasses supply the answers by deciding
 * recoverability and creating sessions.
 */
package app.cast;

import android.content.Context;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;

public abstract class AbstractSessionProvider {
    public final SessionProviderBinder binderStub;
    public final String applicationId;
    public final Context context;

    public AbstractSessionProvider(@NonNull Context context, @NonNull String str) {
        this.binderStub = new SessionProviderBinder(this, null);
        // Stores the application context, not the one passed in, so the provider does not keep a
        // short-lived context such as an activity alive.
        this.context = Preconditions.checkNotNull(context).getApplicationContext();
        // Throws if the id is null or empty, so getApplicationId never returns an empty string.
        this.applicationId = Preconditions.checkNotEmpty(str);
    }

    public abstract boolean isSessionRecoverable();

    @Nullable
    public abstract Session createSession(@Nullable String str);

    @NonNull
    public final Context getContext() {
        return this.context;
    }

    @NonNull
    public final String getApplicationId() {
        return this.applicationId;
    }

    @NonNull
    public final IBinder getBinder() {
        return this.binderStub;
    }
}
