package app.cast;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * A session as its binder proxy sees it: wrapped for transport, muted or not, stamped on each
 * change; the change callbacks do nothing unless a subclass overrides them.
 */
public abstract class Session {
    /**
     * Nothing in this class sets the timestamp; it stays 0 until something assigns it.
     */
    public long updatedTimestamp;
    public boolean muted;

    public IObjectWrapper getWrappedObject() {
        // Wraps this session itself, so the receiving side unwraps the same object.
        return ObjectWrapper.wrap(this);
    }

    public long getUpdatedTimestamp() {
        return updatedTimestamp;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    /**
     * These callbacks accept null bundles and ignore every call unless a subclass overrides them.
     */
    public void onDataChanged(@Nullable Bundle bundle) {
    }

    public void onInfoChanged(@Nullable Bundle bundle) {
    }

    public void onMetadataChanged(@Nullable Bundle bundle) {
    }

    public void onStatusChanged(@Nullable Bundle bundle) {
    }

    public void onPropertiesChanged(@Nullable Bundle bundle) {
    }
}
