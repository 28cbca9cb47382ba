/*
 * Request that, when executed, asks the client's channel to remove the queue items whose ids are
 * given, sending the caller's custom JSON and this request's id with them.
 */
package app.cast.remote;


import org.json.JSONObject;

public final class QueueRemoveRequest extends ClientRequest {
    public final RemoteMediaClient client;
    public final JSONObject customData;
    public final int[] ids;

    public QueueRemoveRequest(RemoteMediaClient remoteMediaClient, int[] ids, JSONObject customData) {
        super(remoteMediaClient, false);
        this.client = remoteMediaClient;
        this.ids = ids;
        this.customData = customData;
    }

    @Override
    public final void execute() throws IllegalStateException {
        RemoteMediaClient.getChannel(this.client).queueRemove(requestId(), this.ids, this.customData);
    }
}
