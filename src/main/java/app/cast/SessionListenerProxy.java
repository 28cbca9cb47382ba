/*
 * Fans each Cast.Listener event out to every listener that CastSession.getListeners returns for
 * the owner. Each loop walks a fresh HashSet copy, so a callback that changes the listener
 * collection cannot disturb the iteration. Listeners run in no fixed order, and a listener present
 * twice is called once.
 */
package app.cast;

import androidx.annotation.Nullable;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.Cast;

import java.util.HashSet;

public final class SessionListenerProxy extends Cast.Listener {
    public final CastSession owner;

    /**
     * The marker argument is ignored; only owner is stored.
     */
    public SessionListenerProxy(CastSession owner, UnusedCastMarker marker) {
        this.owner = owner;
    }

    @Override
    public final void onActiveInputStateChanged(int activeInputState) {
        for (Cast.Listener listener : new HashSet<>(CastSession.getListeners(owner))) {
            listener.onActiveInputStateChanged(activeInputState);
        }
    }

    @Override
    public final void onApplicationDisconnected(int reasonCode) {
        // The reason code is stored on the session and passed to handleStatusChanged before any
        // listener runs, so listeners observe the updated session state.
        CastSession.setStatusCode(owner, reasonCode);
        owner.handleStatusChanged(reasonCode);
        for (Cast.Listener listener : new HashSet<>(CastSession.getListeners(owner))) {
            listener.onApplicationDisconnected(reasonCode);
        }
    }

    @Override
    public final void onApplicationMetadataChanged(@Nullable ApplicationMetadata applicationMetadata) {
        for (Cast.Listener listener : new HashSet<>(CastSession.getListeners(owner))) {
            listener.onApplicationMetadataChanged(applicationMetadata);
        }
    }

    @Override
    public final void onApplicationStatusChanged() {
        for (Cast.Listener listener : new HashSet<>(CastSession.getListeners(owner))) {
            listener.onApplicationStatusChanged();
        }
    }

    @Override
    public final void onStandbyStateChanged(int standbyState) {
        for (Cast.Listener listener : new HashSet<>(CastSession.getListeners(owner))) {
            listener.onStandbyStateChanged(standbyState);
        }
    }

    @Override
    public final void onVolumeChanged() {
        for (Cast.Listener listener : new HashSet<>(CastSession.getListeners(owner))) {
            listener.onVolumeChanged();
        }
    }
}
