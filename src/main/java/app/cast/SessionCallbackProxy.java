package app.cast;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Forwards each remote callback to the wrapped session one-to-one; the constructor's marker
 * argument is ignored.
 */
public final class SessionCallbackProxy extends SessionProxyStub {
    public final Session session;

    public SessionCallbackProxy(Session session, SessionProxyMarker marker) {
        this.session = session;
    }

    @Override
    public final n9.a_2 getWrappedSession() {
        // Hands the session across the binder as a wrapped object rather than a reference.
        return n9.b_2.V0(session);
    }

    @Override
    public final long getUpdatedTimestamp() {
        return session.b();
    }

    @Override
    public final void setMuted(boolean z) {
        session.a(z);
    }

    @Override
    public final void onSessionDataChanged(@Nullable Bundle bundle) {
        session.i(bundle);
    }

    @Override
    public final void onSessionInfoChanged(@Nullable Bundle bundle) {
        session.l(bundle);
    }

    @Override
    public final void onSessionMetadataChanged(@Nullable Bundle bundle) {
        session.h(bundle);
    }

    @Override
    public final void onSessionStatusChanged(@Nullable Bundle bundle) {
        session.j(bundle);
    }

    @Override
    public final void onSessionPropertiesChanged(@Nullable Bundle bundle) {
        session.k(bundle);
    }
}
