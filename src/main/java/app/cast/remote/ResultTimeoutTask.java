/*
 * TimerTask whose run passes its QueueManager to QueueManager.onResultTimeout; it holds no other
 * state.
 */
package app.cast.remote;

import java.util.TimerTask;

public final class ResultTimeoutTask extends TimerTask {
    public final QueueManager owner;

    public ResultTimeoutTask(QueueManager queueManager) {
        super();
        this.owner = queueManager;
    }

    @Override
    public final void run() {
        QueueManager.onResultTimeout(this.owner);
    }
}
