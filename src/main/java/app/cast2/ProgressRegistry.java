package app.cast2;

import androidx.annotation.Nullable;

/**
 * Holds the progress listener of the work in flight, if any.
 */
public final class ProgressRegistry {
    @Nullable
    public ProgressListener current;

    /**
     * Replaces any listener held; null means no work is in flight.
     */
    public static void setCurrent(ProgressRegistry registry, @Nullable ProgressListener listener) {
        registry.current = listener;
    }
}
