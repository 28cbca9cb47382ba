/*
 * Callback that is handed a TypedBinder of any type to configure.
 */
package app.callback;

import androidx.annotation.NonNull;

public interface BuilderConfigurer {
    void configure(@NonNull TypedBinder<?> builder);
}
