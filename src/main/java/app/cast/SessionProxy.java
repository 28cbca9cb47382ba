/*
 * Declares a remote session object: five change callbacks that each take an optional Bundle, plus
 * a mute setter, a timestamp getter and a wrapped-session getter.
 */
package app.cast;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface SessionProxy extends IInterface {
  long getUpdatedTimestamp() throws RemoteException;
  IObjectWrapper getWrappedSession() throws RemoteException;
  void onSessionDataChanged(@Nullable Bundle bundle) throws RemoteException;
  void onSessionInfoChanged(@Nullable Bundle bundle) throws RemoteException;
  void onSessionMetadataChanged(@Nullable Bundle bundle) throws RemoteException;
  void onSessionPropertiesChanged(@Nullable Bundle bundle) throws RemoteException;
  void onSessionStatusChanged(@Nullable Bundle bundle) throws RemoteException;
  void setMuted(boolean isMuted) throws RemoteException;
}
