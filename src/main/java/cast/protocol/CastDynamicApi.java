/*
 * Declares a binder interface of factory methods, each building a cast object (session, discovery
 * manager, status channel, bitmap-fetch task or context) from wrapped objects, options and plain
 * values. Every method may throw RemoteException, so callers must handle a failed call across the
 * process boundary.
 */
package cast.protocol;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.media.internal.zzi;
import com.google.android.gms.cast.framework.media.internal.zzk;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.cast.zzaj;

import java.util.Map;

import app.cast.CastConnectionController;
import app.cast.CastContext;
import app.cast.CastSessionInterface;
import app.cast.CastStatusService;
import app.cast.DiscoveryManager;
import app.cast.SessionProxy;

public interface CastDynamicApi extends IInterface {
    CastSessionInterface newCastSession(CastOptions castOptions, IObjectWrapper wrapper, CastConnectionController castConnectionController) throws RemoteException;

    DiscoveryManager newDiscoveryManager(IObjectWrapper wrapper, IObjectWrapper wrapper2, IObjectWrapper wrapper3) throws RemoteException;

    /**
     * The second string may be null, as its annotation allows, while the first carries no such
     * allowance.
     */
    CastStatusService newChannel(String str, @Nullable String str2, SessionProxy sessionProxy) throws RemoteException;

    zzi newFetchBitmapTask(IObjectWrapper context, zzk progressPublisher, int i, int i2, boolean z, long j, int i3, int i4, int i5) throws RemoteException;

    CastContext newCastContext(IObjectWrapper wrapper, CastOptions castOptions, zzaj mediaRouter, Map map) throws RemoteException;
}
