package app.cast.remote;

import androidx.annotation.Nullable;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;

/**
 * The receiver queue's items by id, in an LRU cache: evicted ids wait in {@link #pendingRemovals}.
 * Ids asked of the receiver wait for their items; when none came within the timeout, the wait is
 * given up and the ids can be asked again.
 */
public final class QueueManager {
    public final QueueItemCache items;
    public final List<Integer> pendingRemovals = new ArrayList<>();
    public final Set<Integer> awaited = new HashSet<>();
    public final long timeoutMillis;
    /**
     * A daemon timer, so a pending timeout does not keep the process alive.
     */
    public final Timer timer = new Timer(true);
    @Nullable
    public ResultTimeoutTask timeoutTask;

    public QueueManager(int cacheSize, long timeoutMillis) {
        this.items = new QueueItemCache(this, cacheSize);
        this.timeoutMillis = timeoutMillis;
    }

    /** Returns the ids not yet cached nor awaited, now awaited until their items or the timeout. */
    public synchronized int[] request(int[] itemIds) {
        List<Integer> asked = new ArrayList<>();
        for (int id : itemIds) {
            // add is false for an id already awaited or repeated in the input, so no id is asked
            // twice. For example, [5, 5, 7] with 7 cached gives [5].
            if (items.get(id) == null && awaited.add(id)) {
                asked.add(id);
            }
        }
        if (!asked.isEmpty()) {
            // One timeout covers every awaited id. A new request restarts it, so earlier ids also
            // wait until the latest deadline.
            if (timeoutTask != null) {
                timeoutTask.cancel();
            }
            timeoutTask = new ResultTimeoutTask(this);
            timer.schedule(timeoutTask, timeoutMillis);
        }
        int[] result = new int[asked.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = asked.get(i);
        }
        return result;
    }

    public synchronized void onItemsReceived(MediaQueueItem[] received) {
        for (MediaQueueItem item : received) {
            items.put(item.getItemId(), item);
            awaited.remove(item.getItemId());
        }
        // The timeout stops only when nothing is awaited. Items that were never asked for are
        // cached too.
        if (awaited.isEmpty() && timeoutTask != null) {
            timeoutTask.cancel();
            timeoutTask = null;
        }
    }

    /**
     * Locks the manager, so it is serialised with request and onItemsReceived.
     */
    public static void onResultTimeout(QueueManager manager) {
        synchronized (manager) {
            // All awaited ids are dropped at once, so the next request asks for them again.
            manager.awaited.clear();
            manager.timeoutTask = null;
        }
    }
}
