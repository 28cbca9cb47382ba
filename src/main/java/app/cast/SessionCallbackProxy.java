/*
 * Binder-facing stub that forwards each call to one Session held in a final field.
 * getWrappedSession hands out the session wrapped for transport, and the timestamp and mute calls
 * pass straight through. Each of the five bundle callbacks maps to the matching Session
 * on...Changed method, and a null bundle is passed along as it is.
 */
package app.cast;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class SessionCallbackProxy extends SessionProxyStub {
    public final Session session;

    public SessionCallbackProxy(Session session, UnusedCastMarker marker) {
        this.session = session;
    }

    @Override
    public final IObjectWrapper getWrappedSession() {
        // Lets the other side hold the session and later recover it with ObjectWrapper.unwrap, as
        // SessionListenerAdapter does.
        return ObjectWrapper.wrap(session);
    }

    @Override
    public final long getUpdatedTimestamp() {
        return session.getUpdatedTimestamp();
    }

    @Override
    public final void setMuted(boolean z) {
        session.setMuted(z);
    }

    @Override
    public final void onSessionDataChanged(@Nullable Bundle bundle) {
        session.onDataChanged(bundle);
    }

    @Override
    public final void onSessionInfoChanged(@Nullable Bundle bundle) {
        session.onInfoChanged(bundle);
    }

    @Override
    public final void onSessionMetadataChanged(@Nullable Bundle bundle) {
        session.onMetadataChanged(bundle);
    }

    @Override
    public final void onSessionStatusChanged(@Nullable Bundle bundle) {
        session.onStatusChanged(bundle);
    }

    @Override
    public final void onSessionPropertiesChanged(@Nullable Bundle bundle) {
        session.onPropertiesChanged(bundle);
    }
}
