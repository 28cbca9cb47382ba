package cast.protocol;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.cast.framework.CastOptions;

import java.util.Map;

import app.cast.CastConnectionController;
import app.cast.CastContext;
import app.cast.CastSessionInterface;
import app.cast.CastStatusService;
import app.cast.DiscoveryManager;
import app.cast.SessionProxy;
import u8.MediaRouteCallback;
import u8.MediaRouteProvider;

public interface CastDynamicApi extends IInterface {
    CastSessionInterface newCastContext(CastOptions castOptions, n9.ObjectWrapper wrapper, CastConnectionController castConnectionController) throws RemoteException;

    DiscoveryManager newDiscoveryManager(n9.ObjectWrapper wrapper, n9.ObjectWrapper wrapper2, n9.ObjectWrapper wrapper3) throws RemoteException;

    CastStatusService newChannel(String str, @Nullable String str2, SessionProxy sessionProxy) throws RemoteException;

    MediaRouteProvider newMediaRouteProvider(n9.ObjectWrapper context, MediaRouteCallback callback, int i, int i2, boolean z, long j, int i3, int i4, int i5) throws RemoteException;

    CastContext newSessionManager(n9.ObjectWrapper wrapper, CastOptions castOptions, SessionCallbacks sessionCallbacks, Map map) throws RemoteException;
}
