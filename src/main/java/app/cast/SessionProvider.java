/*
 * Declares a remote session provider that creates a wrapped session for an optional application
 * id, names its category and reports whether sessions are recoverable.
 */
package app.cast;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface SessionProvider extends IInterface {
  @Nullable IObjectWrapper createSession(@Nullable String applicationId) throws RemoteException;
  String getCategory() throws RemoteException;
  boolean isSessionRecoverable() throws RemoteException;
}
