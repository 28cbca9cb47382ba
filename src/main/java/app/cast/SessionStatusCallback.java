/*
 * Base class whose methods all default to doing nothing, so a subclass overrides only the status,
 * session state or error code events it needs.
 */
package app.cast;

import androidx.annotation.NonNull;

import com.google.android.gms.cast.SessionState;

public abstract class SessionStatusCallback {
    public void onStatusChanged(int statusCode, int extra) {
    }

    public void onSessionStateChanged(int state, @NonNull SessionState sessionState) {
    }

    public void onErrorCode(int errorCode) {
    }
}
