package app.cast2;

/**
 * Posts a request-failure code to the owner's listener, off the binder thread.
 */
public final class RequestFailedTask implements Runnable {
    public final DeviceControllerImpl owner;
    public final int code;

    /**
     * i is the status code passed on to the owner's listener.
     */
    public RequestFailedTask(DeviceControllerListenerImpl listener, DeviceControllerImpl deviceControllerImpl, int i) {
        this.owner = deviceControllerImpl;
        this.code = i;
    }

    @Override
    public final void run() {
        // The listener argument is not kept; only the owner is used.
        DeviceControllerImpl.getListener(this.owner).onRequestFailed(this.code);
    }
}
