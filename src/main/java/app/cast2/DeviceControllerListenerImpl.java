/*
 * Receives one controller's device callbacks and passes four of them on: session state, device
 * status, incoming messages and request failures. Each is wrapped in a task and posted to the
 * controller's main-thread handler, so these updates run on the main thread. Every other callback
 * has an empty body and is dropped.
 */
package app.cast2;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.cast.internal.zzab;

/**
 * The device's listener binder for one controller: status changes, messages and request failures
 * are posted to the controller's main-thread handler; other events are not acted on.
 */
public final class DeviceControllerListenerImpl extends DeviceControllerListenerStub {
    public final DeviceControllerImpl controller;

    public DeviceControllerListenerImpl(DeviceControllerImpl controller) {
        this.controller = controller;
    }

    @Override
    public void onSessionStateChanged(zza applicationStatus) {
        // The task is posted, not run, so the callback returns at once; the status is applied
        // later, in posting order with the other tasks.
        controller.handler.post(new ApplicationStatusTask(this, controller, applicationStatus));
    }

    @Override
    public void onDeviceStatus(zzab deviceStatus) {
        controller.handler.post(new DeviceStatusTask(this, controller, deviceStatus));
    }

    @Override
    public void onMessageReceived(String namespace, String message) {
        controller.handler.post(new MessageDispatchTask(this, controller, namespace, message));
    }

    @Override
    public void onRequestFailed(int statusCode) {
        controller.handler.post(new RequestFailedTask(this, controller, statusCode));
    }

    /**
     * The remaining callbacks are ignored: none posts a task or changes the controller.
     */
    @Override
    public void onApplicationStatusChanged(ApplicationMetadata applicationMetadata, String sessionId, String statusText, boolean wasLaunched) {
    }

    @Override
    public void onBinaryMessageReceived(String namespace, byte[] message) {
    }

    @Override
    public void onCastError(int statusCode) {
    }

    @Override
    public void onConnectionFailed(int statusCode) {
    }

    @Override
    public void onDisconnected(int reason) {
    }

    @Override
    public void onEnterpriseEvent(int event) {
    }

    @Override
    public void onMessageSent(String namespace, long requestId, int statusCode) {
    }

    @Override
    public void onSendResult(String namespace, long requestId) {
    }

    @Override
    public void onStatusRequested(int statusCode) {
    }

    @Override
    public void onStatusResponse(int statusCode) {
    }

    @Override
    public void onVolumeChanged(String statusText, double volume, boolean muted) {
    }
}
