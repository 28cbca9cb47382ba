/*
 * Calling half of the notification actions binder interface: each getter sends a numbered
 * transaction to the remote binder and decodes the reply parcel.
 */
package app.cast.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.framework.media.NotificationAction;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.internal.cast.zza;

public final class NotificationActionsProxy extends zza implements NotificationActionsProvider {
    @Override
    public final int[] getActionIndices() throws RemoteException {
        // Transaction code 4 yields an int array; the reply parcel is recycled only after the
        // array has been copied out of it.
        Parcel parcel = zzb(4, zza());
        int[] createIntArray = parcel.createIntArray();
        parcel.recycle();
        return createIntArray;
    }

    @Override
    public final List getActions() throws RemoteException {
        // Code 3 yields a typed list built with the NotificationAction creator, and its parcel is
        // likewise recycled after reading.
        Parcel parcel = zzb(3, zza());
        ArrayList createTypedArrayList = parcel.createTypedArrayList(NotificationAction.CREATOR);
        parcel.recycle();
        return createTypedArrayList;
    }

    public NotificationActionsProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.framework.media.INotificationActionsProvider");
    }
}
