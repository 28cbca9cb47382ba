package app.castclient;

import androidx.annotation.Nullable;

import com.google.android.gms.cast.ApplicationMetadata;

/**
 * The cast client's listener type.
 */
public final class CastClient {
    /** Status events of the cast client; every callback does nothing unless overridden. */
    public abstract static class Listener {
        public void onActiveStateChanged(int statusCode) {
        }

        public void onStatusCodeChanged(int reasonCode) {
        }

        public void onApplicationMetadataChanged(@Nullable ApplicationMetadata applicationMetadata) {
        }

        public void onStatusChanged() {
        }

        public void onErrorCodeChanged(int errorCode) {
        }

        public void onStateUpdated() {
        }
    }
}
