/*
 * Binder-side face of an AbstractSessionProvider: each remote call is answered by the provider,
 * and the application id is reported as the category.
 */
package app.cast;

import androidx.annotation.Nullable;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class SessionProviderBinder extends SessionProviderStub {
    public final AbstractSessionProvider provider;

    public SessionProviderBinder(AbstractSessionProvider sessionProvider, UnusedCastMarker marker) {
        this.provider = sessionProvider;
    }

    @Override
    @Nullable
    public final IObjectWrapper createSession(@Nullable String str) {
        Session session = this.provider.createSession(str);
        // The provider may decline to create a session. Null then goes back to the caller instead
        // of a wrapper, so the caller has to handle a missing session.
        if (session == null) {
            return null;
        }
        return session.getWrappedObject();
    }

    @Override
    public final String getCategory() {
        return this.provider.getApplicationId();
    }

    @Override
    public final boolean isSessionRecoverable() {
        return this.provider.isSessionRecoverable();
    }
}
