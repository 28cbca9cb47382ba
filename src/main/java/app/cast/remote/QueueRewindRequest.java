package app.cast.remote;


import org.json.JSONObject;

/**
 * Queue update with a jump value of -1 (back to the previous item) and otherwise the same arguments
 * as the advance request.
 */
public final class QueueRewindRequest extends ClientRequest {
    public final RemoteMediaClient client;
    public final JSONObject customData;

    public QueueRewindRequest(RemoteMediaClient remoteMediaClient, JSONObject customData) {
        super(remoteMediaClient, false);
        this.client = remoteMediaClient;
        this.customData = customData;
    }

    @Override
    public final void execute() throws IllegalStateException {
        RemoteMediaClient.getChannel(this.client).queueUpdate(requestId(), 0, -1L, null, -1, null, null, this.customData);
    }
}
