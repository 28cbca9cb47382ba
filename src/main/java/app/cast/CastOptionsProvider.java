/*
 * Lets the app supply, for a given Context, non-null CastOptions and an optional list of extra
 * session providers that may be null.
 */
package app.cast;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.cast.framework.CastOptions;

import java.util.List;

public interface CastOptionsProvider {

  @NonNull
  CastOptions getCastOptions(@NonNull Context context);

  @Nullable
  List<AbstractSessionProvider> getAdditionalSessionProviders(@NonNull Context context);
}
