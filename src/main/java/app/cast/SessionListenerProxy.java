package app.cast;

import androidx.annotation.Nullable;

import com.google.android.gms.cast.ApplicationMetadata;

import java.util.HashSet;

import app.castclient.CastClient;

/**
 * Fans each callback from the cast client out to every listener registered on the owning session.
 */
public final class SessionListenerProxy extends CastClient.Listener {
    public final CastSession owner;

    public SessionListenerProxy(CastSession owner, UnusedCastMarker marker) {
        this.owner = owner;
    }

    @Override
    public final void onActiveStateChanged(int statusCode) {
        // Iterating over a copy lets a listener add or remove listeners during the callback
        // without a ConcurrentModificationException.
        for (CastClient.Listener listener : new HashSet<>(CastSession.getListeners(owner))) {
            listener.onActiveStateChanged(statusCode);
        }
    }

    @Override
    public final void onStatusCodeChanged(int reasonCode) {
        // The status code is stored and handled on the session before listeners are told, so any
        // listener that reads the session sees the new code.
        CastSession.setStatusCode(owner, reasonCode);
        owner.handleStatusChanged(reasonCode);
        for (CastClient.Listener listener : new HashSet<>(CastSession.getListeners(owner))) {
            listener.onStatusCodeChanged(reasonCode);
        }
    }

    @Override
    public final void onApplicationMetadataChanged(@Nullable ApplicationMetadata applicationMetadata) {
        for (CastClient.Listener listener : new HashSet<>(CastSession.getListeners(owner))) {
            listener.onApplicationMetadataChanged(applicationMetadata);
        }
    }

    @Override
    public final void onStatusChanged() {
        for (CastClient.Listener listener : new HashSet<>(CastSession.getListeners(owner))) {
            listener.onStatusChanged();
        }
    }

    @Override
    public final void onErrorCodeChanged(int errorCode) {
        for (CastClient.Listener listener : new HashSet<>(CastSession.getListeners(owner))) {
            listener.onErrorCodeChanged(errorCode);
        }
    }

    @Override
    public final void onStateUpdated() {
        for (CastClient.Listener listener : new HashSet<>(CastSession.getListeners(owner))) {
            listener.onStateUpdated();
        }
    }
}
