/*
 * Repeating progress tick for ProgressScheduler: each run notifies the scheduler's listeners, then
 * reposts itself on the client's handler after the scheduler's delay.
 */
package app.cast.remote;

import java.util.TimerTask;

public final class PollingTask extends TimerTask {
    public final ProgressScheduler scheduler;
    public final RemoteMediaClient client;

    public PollingTask(ProgressScheduler progressScheduler, RemoteMediaClient remoteMediaClient) {
        super();
        this.scheduler = progressScheduler;
        this.client = remoteMediaClient;
    }

    @Override
    public final void run() {
        RemoteMediaClient.notifyProgressListeners(this.scheduler.client, ProgressScheduler.listenersOf(this.scheduler));
        // The task reposts itself after every run, so the loop ends only when the scheduler's stop
        // removes the pending callback.
        RemoteMediaClient.getHandler(this.scheduler.client).postDelayed(this, ProgressScheduler.delayOf(this.scheduler));
    }
}
