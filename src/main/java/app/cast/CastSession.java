package app.cast;

import androidx.annotation.Nullable;

import com.google.android.gms.cast.Cast;

import java.util.HashSet;
import java.util.Set;

import app.cast2.CastLogger;

/**
 * A Cast session: its remote session interface, a pending connection to finish once connected,
 * its Cast listeners and the last status code; the cast client's callbacks reach it
 * through {@link #clientListener} and {@link #connectionCallback}.
 */
public class CastSession extends Session {
    /** Work waiting for the connection, finished when it succeeds. */
    public interface PendingConnection {
        void finish();
    }

    public static final CastLogger LOGGER = new CastLogger("CastSession");
    @Nullable
    public CastSessionInterface sessionInterface;
    @Nullable
    public PendingConnection pendingConnection;
    /**
     * A HashSet, so adding the same listener twice keeps one entry.
     */
    public final Set<Cast.Listener> listeners = new HashSet<>();
    public int statusCode;
    public final SessionListenerProxy clientListener = new SessionListenerProxy(this, null);
    public final ConnectionCallbacksForwarder connectionCallback = new ConnectionCallbacksForwarder(this, null);

    /**
     * These static accessors return the live fields, so changes through them act on the session
     * itself.
     */
    public static CastSessionInterface getSessionInterface(CastSession session) {
        return session.sessionInterface;
    }

    public static PendingConnection getConnectionController(CastSession session) {
        return session.pendingConnection;
    }

    public static CastLogger getLogger() {
        return LOGGER;
    }

    public static Set<Cast.Listener> getListeners(CastSession session) {
        return session.listeners;
    }

    public static void setStatusCode(CastSession session, int statusCode) {
        session.statusCode = statusCode;
    }

    /**
     * Only logs; the code is stored by setStatusCode, not here.
     */
    public void handleStatusChanged(int statusCode) {
        LOGGER.debug("status code changed to %d", statusCode);
    }
}
