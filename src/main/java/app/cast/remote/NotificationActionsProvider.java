/*
 * Binder interface returning a list of notification actions and an int array of indices; either
 * call may throw RemoteException.
 */
package app.cast.remote;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface NotificationActionsProvider extends IInterface {
    int[] getActionIndices() throws RemoteException;

    List getActions() throws RemoteException;
}
