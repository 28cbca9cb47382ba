/*
 * Declares one dispatch method per receiver event of a media channel. Status, metadata, queue
 * status, preload and ad break changes take no arguments; item changes carry item ids; queue
 * changes and inserted items carry their data; media errors carry the error.
 */
package app.cast2;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

/**
 * Receiver events of a media channel, one call per kind.
 */
public interface RemoteMediaListener {
    void dispatchAdBreakStatusUpdated();

    void dispatchItemsAdded(int[] itemIds);

    void dispatchItemsRemoved(int[] itemIds);

    void dispatchItemsReordered(int[] itemIds, int index);

    void dispatchItemsUpdated(int[] itemIds);

    void dispatchMediaError(MediaError mediaError);

    void dispatchMetadataUpdated();

    void dispatchPreloadStatusUpdated();

    void dispatchQueueChanged(List list, List list2, int index);

    void dispatchQueueCleared();

    void dispatchQueueItemsInserted(MediaQueueItem[] mediaQueueItems);

    void dispatchQueueStatusUpdated();

    void dispatchStatusUpdated();
}
