package app.cast2;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.cast.internal.zzab;

import java.util.HashMap;
import java.util.Map;

/**
 * Client-side state of one device connection: the device, a message handler per namespace, the
 * last application and device status, and the listener told of failed requests. Device events
 * arrive through its {@link DeviceControllerListenerImpl} and run on the main thread.
 */
public final class DeviceControllerImpl {
    /** Told when the device refused a request. */
    public interface Listener {
        void onRequestFailed(int statusCode);
    }

    /**
     * One logger, shared by every controller.
     */
    public static final CastLogger LOGGER = new CastLogger("CastClientImpl");
    public final CastDevice device;
    public final Listener listener;
    /**
     * One handler per namespace; putting a namespace again replaces its handler.
     */
    public final Map<String, Cast.MessageReceivedCallback> namespaceHandlers = new HashMap<>();
    /**
     * The main looper, so work posted by deviceListener runs in posting order on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Built while this object is still being constructed. The listener only keeps the reference,
     * so fields not yet assigned do no harm.
     */
    public final DeviceControllerListenerImpl deviceListener = new DeviceControllerListenerImpl(this);
    @Nullable
    public String applicationStatus;
    @Nullable
    public ApplicationMetadata applicationMetadata;
    public boolean muted;

    public DeviceControllerImpl(CastDevice device, Listener listener) {
        this.device = device;
        this.listener = listener;
    }

    public static void handleApplicationStatus(DeviceControllerImpl controller, zza status) {
        // Each call replaces the last value; nothing is merged.
        controller.applicationStatus = status.zza();
    }

    public static void handleDeviceStatus(DeviceControllerImpl controller, zzab status) {
        // Metadata and mute come from the same status, so they change together.
        controller.applicationMetadata = status.zze();
        controller.muted = status.zzg();
    }

    public static Listener getListener(DeviceControllerImpl controller) {
        return controller.listener;
    }

    public static Map<String, Cast.MessageReceivedCallback> getNamespaceHandlers(DeviceControllerImpl controller) {
        return controller.namespaceHandlers;
    }

    public static CastDevice getDevice(DeviceControllerImpl controller) {
        return controller.device;
    }

    public static CastLogger getLogger() {
        return LOGGER;
    }
}
