/*
 * Delivers one incoming text message: run looks up the callback registered for the namespace in
 * the owner's handler map and passes it the owner's device, the namespace and the message.
 */
package app.cast2;

import com.google.android.gms.cast.Cast;

public final class MessageDispatchTask implements Runnable {
    public final DeviceControllerImpl owner;
    public final String namespace;
    public final String message;

    public MessageDispatchTask(DeviceControllerListenerImpl listener, DeviceControllerImpl deviceControllerImpl, String str, String str2) {
        this.owner = deviceControllerImpl;
        this.namespace = str;
        this.message = str2;
    }

    @Override
    public final void run() {
        Cast.MessageReceivedCallback callback;
        // The map's lock is held only for the lookup, so the callback runs unlocked; a namespace
        // with no handler is logged at debug level and the message is dropped.
        synchronized (DeviceControllerImpl.getNamespaceHandlers(this.owner)) {
            callback = DeviceControllerImpl.getNamespaceHandlers(this.owner).get(this.namespace);
        }
        if (callback != null) {
            callback.onMessageReceived(DeviceControllerImpl.getDevice(this.owner), this.namespace, this.message);
        } else {
            DeviceControllerImpl.getLogger().debug("Discarded message for unknown namespace '%s'", this.namespace);
        }
    }
}
