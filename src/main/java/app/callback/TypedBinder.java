package app.callback;

import androidx.annotation.NonNull;

import functions.ClassConsumer;

/**
 * Self-typed builder: T is the concrete binder, so register calls chain without casts.
 */
public interface TypedBinder<T extends TypedBinder<T>> {
    /**
     * Adds a callback for the given class; the callback accepts U or any supertype of it.
     */
    @NonNull <U> T register(@NonNull Class<U> type, @NonNull ClassConsumer<? super U> callback);
}
