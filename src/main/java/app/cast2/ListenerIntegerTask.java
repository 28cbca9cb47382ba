package app.cast2;

/**
 * Posts a request-failure code to the owner's listener, off the binder thread.
 */
public final class ListenerIntegerTask implements Runnable {
    public final DeviceControllerImpl owner;
    public final int code;

    public ListenerIntegerTask(DeviceControllerOuter deviceControllerOuter, DeviceControllerImpl deviceControllerImpl, int i) {
        this.owner = deviceControllerImpl;
        this.code = i;
    }

    @Override
    public final void run() {
        // The outer controller argument is not kept; only the inner owner is used.
        DeviceControllerImpl.getListener(this.owner).onRequestFailed(this.code);
    }
}
