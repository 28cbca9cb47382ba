/*
 * Request that, when executed, loads a queue on the client's channel from the given items,
 * starting index and custom JSON.
 */
package app.cast.remote;

import com.google.android.gms.cast.MediaQueueItem;

import org.json.JSONObject;

public final class QueueLoadRequest extends ClientRequest {
    public final RemoteMediaClient client;
    public final JSONObject customData;
    public final MediaQueueItem[] items;
    public final int startIndex;

    public QueueLoadRequest(RemoteMediaClient remoteMediaClient, MediaQueueItem[] mediaQueueItems, int startIndex, JSONObject customData) {
        super(remoteMediaClient, false);
        this.client = remoteMediaClient;
        this.items = mediaQueueItems;
        this.startIndex = startIndex;
        this.customData = customData;
    }

    @Override
    public final void execute() throws IllegalStateException {
        // The other arguments are fixed at 0, -1 and -1L, so callers cannot set them through this
        // request.
        RemoteMediaClient.getChannel(this.client).queueLoad(requestId(), this.items, this.startIndex, 0, -1, -1L, this.customData);
    }
}
