/*
 * Callbacks a cast session receives across a binder boundary: connection success with application
 * metadata, connection failure, metadata and status updates, and stop and suspend notices that
 * each carry an int code. Each method may throw RemoteException because the receiver can live in
 * another process.
 */
package app.cast;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.ConnectionResult;

public interface CastSessionInterface extends IInterface {
    void onApplicationConnected(ApplicationMetadata applicationMetadata, @Nullable String str, String str2, boolean z) throws RemoteException;

    void onConnectionFailed(ConnectionResult connectionResult) throws RemoteException;

    void onMetadataReceived(@Nullable Bundle bundle) throws RemoteException;

    void onStatusChanged(boolean z, int i) throws RemoteException;

    void onStopped(int i) throws RemoteException;

    void onSuspended(int i) throws RemoteException;
}
