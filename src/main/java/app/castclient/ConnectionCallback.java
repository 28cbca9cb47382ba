package app.castclient;

/**
 * Connection events of the cast client; every callback does nothing unless overridden.
 */
public abstract class ConnectionCallback {
    /**
     * Subclasses override only the events they need.
     */
    public void onConnected() {
    }

    public void onConnectionFailed(int cause) {
    }

    public void onConnectionSuspended(int cause) {
    }

    public void onDisconnected(int disconnectReason) {
    }
}
