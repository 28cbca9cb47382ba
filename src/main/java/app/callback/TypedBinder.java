/*
 * Registers a Firebase ObjectEncoder for a class. register returns the self type T, which lets
 * calls be chained.
 */
package app.callback;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.ObjectEncoder;

public interface TypedBinder<T extends TypedBinder<T>> {
    @NonNull <U> T register(@NonNull Class<U> type, @NonNull ObjectEncoder<? super U> callback);
}
