/*
 * Client-side binder proxy for the session callbacks. Each method fills the parcel from zza() with
 * its arguments in a fixed order and hands it to zzc with its own transaction code. The receiving
 * side has to read the same order under the same code.
 */
package app.cast;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.cast.zza;
import com.google.android.gms.internal.cast.zzc;

public final class CastSessionProxy extends zza implements CastSessionInterface {
    public CastSessionProxy(IBinder iBinder) {
        // SessionStub.asInterface queries this same descriptor string, which ties this proxy and
        // that stub to one interface name.
        super(iBinder, "com.google.android.gms.cast.framework.ICastSession");
    }

    @Override
    public final void onApplicationConnected(ApplicationMetadata applicationMetadata, String str, String str2, boolean z) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzd(parcel, applicationMetadata);
        parcel.writeString(str);
        parcel.writeString(str2);
        // The boolean goes over as an int, 1 for true and 0 for false.
        parcel.writeInt(z ? 1 : 0);
        // This call uses code 4. Failure uses 3, metadata 1, status 6, suspend 2 and stop 5, so
        // the codes do not follow the order the methods are declared in.
        zzc(4, parcel);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzd(parcel, connectionResult);
        zzc(3, parcel);
    }

    @Override
    public final void onMetadataReceived(Bundle bundle) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzd(parcel, bundle);
        zzc(1, parcel);
    }

    @Override
    public final void onStatusChanged(boolean z, int i) throws RemoteException {
        Parcel parcel = zza();
        parcel.writeInt(z ? 1 : 0);
        parcel.writeInt(i);
        zzc(6, parcel);
    }

    @Override
    public final void onSuspended(int i) throws RemoteException {
        Parcel parcel = zza();
        parcel.writeInt(i);
        zzc(2, parcel);
    }

    @Override
    public final void onStopped(int i) throws RemoteException {
        Parcel parcel = zza();
        parcel.writeInt(i);
        zzc(5, parcel);
    }
}
