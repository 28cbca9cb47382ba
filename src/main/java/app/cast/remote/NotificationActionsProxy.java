package app.cast.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.framework.media.NotificationAction;

import java.util.ArrayList;
import java.util.List;

import app.binder.InterfaceProxy;

/**
 * Client proxy; code 3 fetches the actions list and code 4 the action indices.
 */
public final class NotificationActionsProxy extends InterfaceProxy implements NotificationActionsProvider {
    @Override
    public final int[] getActionIndices() throws RemoteException {
        Parcel parcel = transactAndRead(4, obtainData());
        int[] createIntArray = parcel.createIntArray();
        // The reply parcel is recycled after reading, so it must not be used afterwards.
        parcel.recycle();
        return createIntArray;
    }

    @Override
    public final List getActions() throws RemoteException {
        Parcel parcel = transactAndRead(3, obtainData());
        ArrayList createTypedArrayList = parcel.createTypedArrayList(NotificationAction.CREATOR);
        parcel.recycle();
        return createTypedArrayList;
    }

    public NotificationActionsProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.framework.media.INotificationActionsProvider");
    }
}
