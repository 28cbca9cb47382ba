/*
 * Runnable that captures a DeviceControllerImpl and an application status value, so that
 * DeviceControllerImpl.handleApplicationStatus runs with them on whichever thread later executes
 * the task.
 */
package app.cast2;

import com.google.android.gms.cast.internal.zza;

public final class ApplicationStatusTask implements Runnable {
    public final DeviceControllerImpl owner;
    public final zza status;

    public ApplicationStatusTask(DeviceControllerListenerImpl listener, DeviceControllerImpl deviceControllerImpl, zza applicationStatus) {
        this.owner = deviceControllerImpl;
        this.status = applicationStatus;
    }

    @Override
    public final void run() {
        // The listener argument is not kept; the owner handles the status.
        DeviceControllerImpl.handleApplicationStatus(this.owner, this.status);
    }
}
