/*
 * Runnable that captures a DeviceControllerImpl and a device status value, so that
 * DeviceControllerImpl.handleDeviceStatus runs with them on whichever thread later executes the
 * task.
 */
package app.cast2;

import com.google.android.gms.cast.internal.zzab;

public final class DeviceStatusTask implements Runnable {
    public final DeviceControllerImpl owner;
    public final zzab status;

    public DeviceStatusTask(DeviceControllerListenerImpl listener, DeviceControllerImpl deviceControllerImpl, zzab deviceStatus) {
        this.owner = deviceControllerImpl;
        this.status = deviceStatus;
    }

    @Override
    public final void run() {
        // The listener argument is not kept; the owner handles the status.
        DeviceControllerImpl.handleDeviceStatus(this.owner, this.status);
    }
}
