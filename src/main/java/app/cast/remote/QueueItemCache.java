/*
 * LRU cache of queue entries that reports each eviction to the owning QueueManager by adding the
 * evicted key to its pendingRemovals.
 */
package app.cast.remote;

import android.util.LruCache;

import com.google.android.gms.common.internal.Preconditions;

public final class QueueItemCache extends LruCache {
    public final QueueManager owner;

    @Override
    public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        // Explicit removals and replacements arrive with evicted false and are not recorded; a
        // null pendingRemovals throws.
        if (evicted) {
            Preconditions.checkNotNull(this.owner.pendingRemovals);
            this.owner.pendingRemovals.add((Integer) key);
        }
    }

    public QueueItemCache(QueueManager queueManager, int maxSize) {
        super(maxSize);
        this.owner = queueManager;
    }
}
