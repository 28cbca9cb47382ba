/*
 * Request that, when executed, updates queue items on the client's channel, passing the stored id
 * array, index and custom JSON as given, together with this request's id.
 */
package app.cast.remote;


import org.json.JSONObject;

public final class QueueUpdateRequest extends ClientRequest {
    public final RemoteMediaClient client;
    public final JSONObject customData;
    public final int[] ids;
    public final int index;

    public QueueUpdateRequest(RemoteMediaClient remoteMediaClient, int[] ids, int index, JSONObject customData) {
        super(remoteMediaClient, false);
        this.client = remoteMediaClient;
        this.ids = ids;
        this.index = index;
        this.customData = customData;
    }

    @Override
    public final void execute() throws IllegalStateException {
        RemoteMediaClient.getChannel(this.client).queueUpdateItems(requestId(), this.ids, this.index, this.customData);
    }
}
