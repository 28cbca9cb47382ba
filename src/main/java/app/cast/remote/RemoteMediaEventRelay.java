/*
 * Implements RemoteMediaListener by fanning each event out to the RemoteMediaClient's listeners.
 * Status, metadata, preload, queue status and ad break events go first to the queue status
 * listeners, then to the media status listeners. Item, queue content and error events go only to
 * the media status listeners. Status and metadata events first refresh the ad break data on the
 * current media status and media info, so listeners read the updated values.
 */
package app.cast.remote;

import com.google.android.gms.cast.AdBreakInfo;
import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;

import java.util.List;

import app.cast.UnusedCastMarker;
import app.cast2.RemoteMediaListener;

public final class RemoteMediaEventRelay implements RemoteMediaListener {
    public final RemoteMediaClient client;

    @Override
    public final void dispatchAdBreakStatusUpdated() {
        // In every event sent to both lists, the queue status listeners are notified before the
        // media status listeners.
        for (RemoteMediaClient.QueueStatusListener listener : RemoteMediaClient.getQueueStatusListeners(client)) {
            listener.onAdBreakStatusUpdated();
        }
        for (RemoteMediaClient.MediaStatusListener mediaStatusListener : client.mediaStatusListeners) {
            mediaStatusListener.onAdBreakStatusUpdated();
        }
    }

    @Override
    public final void dispatchItemsAdded(int[] itemIds) {
        // The item id array is passed on as received, so every listener gets the same array
        // object.
        for (RemoteMediaClient.MediaStatusListener mediaStatusListener : client.mediaStatusListeners) {
            mediaStatusListener.onItemsAdded(itemIds);
        }
    }

    @Override
    public final void dispatchItemsRemoved(int[] itemIds) {
        for (RemoteMediaClient.MediaStatusListener mediaStatusListener : client.mediaStatusListeners) {
            mediaStatusListener.onItemsRemoved(itemIds);
        }
    }

    @Override
    public final void dispatchItemsReordered(int[] itemIds, int index) {
        for (RemoteMediaClient.MediaStatusListener mediaStatusListener : client.mediaStatusListeners) {
            mediaStatusListener.onItemsReordered(itemIds, index);
        }
    }

    @Override
    public final void dispatchItemsUpdated(int[] itemIds) {
        for (RemoteMediaClient.MediaStatusListener mediaStatusListener : client.mediaStatusListeners) {
            mediaStatusListener.onItemsUpdated(itemIds);
        }
    }

    @Override
    public final void dispatchMediaError(MediaError mediaError) {
        for (RemoteMediaClient.MediaStatusListener mediaStatusListener : client.mediaStatusListeners) {
            mediaStatusListener.onMediaError(mediaError);
        }
    }

    @Override
    public final void dispatchMetadataUpdated() {
        // Ad break data is refreshed before any listener runs, so onMetadataUpdated handlers see
        // the new values.
        applyStatusUpdates();
        for (RemoteMediaClient.QueueStatusListener listener : RemoteMediaClient.getQueueStatusListeners(client)) {
            listener.onMetadataUpdated();
        }
        for (RemoteMediaClient.MediaStatusListener mediaStatusListener : client.mediaStatusListeners) {
            mediaStatusListener.onMetadataUpdated();
        }
    }

    @Override
    public final void dispatchPreloadStatusUpdated() {
        for (RemoteMediaClient.QueueStatusListener listener : RemoteMediaClient.getQueueStatusListeners(client)) {
            listener.onPreloadStatusUpdated();
        }
        for (RemoteMediaClient.MediaStatusListener mediaStatusListener : client.mediaStatusListeners) {
            mediaStatusListener.onPreloadStatusUpdated();
        }
    }

    @Override
    public final void dispatchQueueChanged(List list, List list2, int index) {
        for (RemoteMediaClient.MediaStatusListener mediaStatusListener : client.mediaStatusListeners) {
            // Both lists and the index go to each listener unchanged.
            mediaStatusListener.onQueueChanged(list, list2, index);
        }
    }

    @Override
    public final void dispatchQueueCleared() {
        for (RemoteMediaClient.MediaStatusListener mediaStatusListener : client.mediaStatusListeners) {
            mediaStatusListener.onQueueCleared();
        }
    }

    @Override
    public final void dispatchQueueItemsInserted(MediaQueueItem[] mediaQueueItems) {
        for (RemoteMediaClient.MediaStatusListener mediaStatusListener : client.mediaStatusListeners) {
            mediaStatusListener.onQueueItemsInserted(mediaQueueItems);
        }
    }

    @Override
    public final void dispatchQueueStatusUpdated() {
        for (RemoteMediaClient.QueueStatusListener listener : RemoteMediaClient.getQueueStatusListeners(client)) {
            listener.onQueueStatusUpdated();
        }
        for (RemoteMediaClient.MediaStatusListener mediaStatusListener : client.mediaStatusListeners) {
            mediaStatusListener.onQueueStatusUpdated();
        }
    }

    @Override
    public final void dispatchStatusUpdated() {
        // Ad break data is applied first, the client then handles the status itself, and only
        // after that are listeners told, so each listener sees the state left by both steps.
        applyStatusUpdates();
        RemoteMediaClient.handleStatusUpdate(client);
        for (RemoteMediaClient.QueueStatusListener listener : RemoteMediaClient.getQueueStatusListeners(client)) {
            listener.onStatusUpdated();
        }
        for (RemoteMediaClient.MediaStatusListener mediaStatusListener : client.mediaStatusListeners) {
            mediaStatusListener.onStatusUpdated();
        }
    }

    public RemoteMediaEventRelay(RemoteMediaClient remoteMediaClient, UnusedCastMarker marker) {
        this.client = remoteMediaClient;
    }

    /**
     * Copies the ad break status from the status helper into the current media status, and the
     * helper's ad break list into the current media info. Does nothing when there is no status
     * helper or no media status; when the media info is null, only the status is updated.
     */
    public final void applyStatusUpdates() {
        MediaStatus mediaStatus;
        // The assignment inside the condition runs only when the helper check passes, so
        // getMediaStatus is not called when the helper is null.
        if (RemoteMediaClient.getStatusHelper(client) != null && (mediaStatus = this.client.getMediaStatus()) != null) {
            mediaStatus.getWriter().setAdBreakStatus(RemoteMediaClient.getStatusHelper(this.client).getAdBreakStatus(mediaStatus));
            List<AdBreakInfo> adBreaks = RemoteMediaClient.getStatusHelper(this.client).getAdBreaks(mediaStatus);
            MediaInfo mediaInfo = this.client.getMediaInfo();
            if (mediaInfo != null) {
                mediaInfo.getWriter().setAdBreaks(adBreaks);
            }
        }
    }
}
