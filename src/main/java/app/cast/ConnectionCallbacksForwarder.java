/*
 * Relays connection events from a ConnectionCallback to the owning CastSession's session
 * interface. Each handler fetches that interface through the static
 * CastSession.getSessionInterface and returns at once when it is null. Otherwise the handler
 * forwards the event. Any RemoteException is logged at debug level and not rethrown, so the
 * callback caller never sees it.
 */
package app.cast;

import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;

import app.castclient.ConnectionCallback;

public final class ConnectionCallbacksForwarder extends ConnectionCallback {
    public final CastSession owner;

    @Override
    public final void onConnected() {
        // The session interface is fetched again at each use rather than cached in a local
        // variable.
        if (CastSession.getSessionInterface(this.owner) == null) {
            return;
        }
        try {
            // The connection controller is optional. finish() runs only when one is present, and
            // it runs before the session interface is told, through onMetadataReceived with a null
            // argument.
            if (CastSession.getConnectionController(this.owner) != null) {
                CastSession.getConnectionController(this.owner).finish();
            }
            CastSession.getSessionInterface(this.owner).onMetadataReceived(null);
        } catch (RemoteException e) {
            CastSession.getLogger().debugWithThrowable(e, "Unable to call %s on %s.", "onConnected", CastSessionInterface.class.getSimpleName());
        }
    }

    @Override
    public final void onConnectionFailed(int cause) {
        if (CastSession.getSessionInterface(this.owner) == null) {
            return;
        }
        try {
            // The integer cause is wrapped in a ConnectionResult to fit the interface's failure
            // callback.
            CastSession.getSessionInterface(this.owner).onConnectionFailed(new ConnectionResult(cause));
        } catch (RemoteException e) {
            CastSession.getLogger().debugWithThrowable(e, "Unable to call %s on %s.", "onConnectionFailed", CastSessionInterface.class.getSimpleName());
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        if (CastSession.getSessionInterface(this.owner) == null) {
            return;
        }
        try {
            // Suspension passes the raw cause integer on unchanged, unlike the failure paths.
            CastSession.getSessionInterface(this.owner).onSuspended(cause);
        } catch (RemoteException e) {
            CastSession.getLogger().debugWithThrowable(e, "Unable to call %s on %s.", "onConnectionSuspended", CastSessionInterface.class.getSimpleName());
        }
    }

    @Override
    public final void onDisconnected(int disconnectReason) {
        if (CastSession.getSessionInterface(this.owner) == null) {
            return;
        }
        try {
            // A disconnect is reported through the same onConnectionFailed call as a failed
            // connection, with its reason wrapped in a ConnectionResult.
            CastSession.getSessionInterface(this.owner).onConnectionFailed(new ConnectionResult(disconnectReason));
        } catch (RemoteException e) {
            CastSession.getLogger().debugWithThrowable(e, "Unable to call %s on %s.", "onDisconnected", CastSessionInterface.class.getSimpleName());
        }
    }

    /**
     * The UnusedCastMarker argument is ignored; only owner is stored.
     */
    public ConnectionCallbacksForwarder(CastSession owner, UnusedCastMarker ignored) {
        this.owner = owner;
    }
}
