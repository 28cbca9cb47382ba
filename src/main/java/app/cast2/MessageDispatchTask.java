package app.cast2;

/**
 * Delivers an incoming text message to the handler registered for its namespace.
 */
public final class MessageDispatchTask implements Runnable {
    public final DeviceControllerImpl owner;
    public final String namespace;
    public final String message;

    public MessageDispatchTask(DeviceControllerOuter deviceControllerOuter, DeviceControllerImpl deviceControllerImpl, String str, String str2) {
        this.owner = deviceControllerImpl;
        this.namespace = str;
        this.message = str2;
    }

    @Override
    public final void run() {
        q8.a_2.e_2 callback;
        // The handler map is read under its own lock, but the handler is called after the lock is
        // released so a slow handler does not block registration.
        synchronized (DeviceControllerImpl.getNamespaceHandlers(this.owner)) {
            callback = (q8.a_2.e_2) DeviceControllerImpl.getNamespaceHandlers(this.owner).get(this.namespace);
        }
        if (callback != null) {
            callback.a(DeviceControllerImpl.getClient(this.owner), this.namespace, this.message);
        } else {
            // Messages for namespaces with no handler are dropped and logged only at debug level.
            DeviceControllerImpl.getLogger().debug("Discarded message for unknown namespace '%s'", this.namespace);
        }
    }
}
