/*
 * Drives periodic progress callbacks for a RemoteMediaClient: listeners are kept in a set, start
 * posts a PollingTask on the client's handler, the task reposts itself every delayMillis, and stop
 * removes it. The running flag records only whether start or stop was called last.
 */
package app.cast.remote;

import java.util.HashSet;
import java.util.Set;

public final class ProgressScheduler {
    public final RemoteMediaClient client;
    /**
     * A HashSet, so adding the same listener twice stores it once, and removing one that is absent
     * does nothing.
     */
    public final Set listeners = new HashSet();
    public final long delayMillis;
    public boolean running;
    public final Runnable pollingTask;

    public ProgressScheduler(RemoteMediaClient remoteMediaClient, long delayMillis) {
        this.client = remoteMediaClient;
        this.delayMillis = delayMillis;
        this.pollingTask = new PollingTask(this, remoteMediaClient);
    }

    public final void addListener(RemoteMediaClient.ProgressListener callback) {
        this.listeners.add(callback);
    }

    public final long getDelayMillis() {
        return this.delayMillis;
    }

    public final boolean hasListeners() {
        return !this.listeners.isEmpty();
    }

    public final boolean isRunning() {
        return this.running;
    }

    public final void removeListener(RemoteMediaClient.ProgressListener callback) {
        this.listeners.remove(callback);
    }

    public final void start() {
        // Clearing any pending post first keeps repeated start calls from queuing two ticks; two
        // starts with a delay of 1000 ms still give one tick per 1000 ms.
        RemoteMediaClient.getHandler(this.client).removeCallbacks(this.pollingTask);
        this.running = true;
        RemoteMediaClient.getHandler(this.client).postDelayed(this.pollingTask, this.delayMillis);
    }

    public static long delayOf(ProgressScheduler progressScheduler) {
        return progressScheduler.delayMillis;
    }

    public static Set listenersOf(ProgressScheduler progressScheduler) {
        return progressScheduler.listeners;
    }

    public final void stop() {
        RemoteMediaClient.getHandler(this.client).removeCallbacks(this.pollingTask);
        this.running = false;
    }
}
