/*
 * Stores the CastOptions, SessionRegistry and CastApiClient passed to its constructor, along with
 * a logger tagged PrecacheManager, all as final public fields.
 */
package app.cast;

import app.cast2.CastApiClient;
import app.cast2.CastLogger;

import com.google.android.gms.cast.framework.CastOptions;

/**
 * Class for managing pre-cache.
 */

public class PrecacheManager {

  public final CastLogger logger = new CastLogger("PrecacheManager");

  public final CastOptions castOptions;
  public final CastApiClient cacheStore;
  public final SessionRegistry sessionRegistry;

  /**
   * The arguments come in the order options, registry, store, which differs from the order the
   * fields are declared.
   */
  public PrecacheManager(CastOptions options, SessionRegistry registry, CastApiClient store) {
    castOptions = options;
    sessionRegistry = registry;
    cacheStore = store;
  }
}
