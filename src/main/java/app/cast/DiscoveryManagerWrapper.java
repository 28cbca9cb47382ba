/*
 * Wraps a DiscoveryManager so that callers can get its wrapped binder without handling
 * RemoteException.
 */
package app.cast;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.dynamic.IObjectWrapper;

import app.cast2.CastLogger;

/**
 * A wrapper for the DiscoveryManager API.
 */
public final class DiscoveryManagerWrapper {

  public static final CastLogger LOGGER = new CastLogger("DiscoveryManager");

  public final DiscoveryManager discoveryManager;

  public DiscoveryManagerWrapper(DiscoveryManager discoveryManager) {
    this.discoveryManager = discoveryManager;
  }

  /**
   * Gets the remote stub this class is delegating to.
   */
  @Nullable
  public final IObjectWrapper getWrappedThis() {
    try {
      // A failed remote call is logged at debug level with the method and interface names and
      // turned into null, so callers must accept a null result.
      return discoveryManager.getDiscoveryBinder();
    } catch (RemoteException remoteException) {
      LOGGER.debugWithThrowable(remoteException, "Unable to call %s on %s.",
          "getWrappedThis", DiscoveryManager.class.getSimpleName());
      return null;
    }
  }
}
