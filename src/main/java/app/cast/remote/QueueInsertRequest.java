/*
 * Request that, when executed, inserts queue items on the client's channel, passing the items,
 * start index, repeat mode, position and custom JSON in the same order the constructor takes them.
 */
package app.cast.remote;

import com.google.android.gms.cast.MediaQueueItem;

import org.json.JSONObject;

public final class QueueInsertRequest extends ClientRequest {
    public final RemoteMediaClient client;
    public final JSONObject customData;
    public final MediaQueueItem[] items;
    public final long position;
    public final int repeatMode;
    public final int startIndex;

    public QueueInsertRequest(RemoteMediaClient remoteMediaClient, MediaQueueItem[] mediaQueueItems, int startIndex, int repeatMode, long position, JSONObject customData) {
        super(remoteMediaClient, false);
        this.client = remoteMediaClient;
        // The items array is stored by reference, not copied, so later edits to it are seen when
        // execute runs.
        this.items = mediaQueueItems;
        this.startIndex = startIndex;
        this.repeatMode = repeatMode;
        this.position = position;
        this.customData = customData;
    }

    @Override
    public final void execute() {
        RemoteMediaClient.getChannel(this.client).queueInsert(requestId(), this.items, this.startIndex, this.repeatMode, this.position, this.customData);
    }
}
