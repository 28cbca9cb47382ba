/*
 * Request that, when executed, sends a queue update to the client's channel carrying the stored
 * index and custom JSON, with fixed values in the remaining arguments.
 */
package app.cast.remote;


import org.json.JSONObject;

public final class QueueJumpRequest extends ClientRequest {
    public final RemoteMediaClient client;
    public final JSONObject customData;
    public final int index;

    public QueueJumpRequest(RemoteMediaClient remoteMediaClient, int index, JSONObject customData) {
        super(remoteMediaClient, false);
        this.client = remoteMediaClient;
        this.index = index;
        this.customData = customData;
    }

    @Override
    public final void execute() throws IllegalStateException {
        // Unlike SeekRequest, the index goes in the seventh argument, while the second and third
        // stay 0 and -1L.
        RemoteMediaClient.getChannel(this.client).queueUpdate(requestId(), 0, -1L, null, 0, null, this.index, this.customData);
    }
}
