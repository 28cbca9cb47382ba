/*
 * Request that, when executed, sends a queue update to the client's channel with the stored index
 * and position as the second and third arguments, plus the custom JSON.
 */
package app.cast.remote;


import org.json.JSONObject;

public final class SeekRequest extends ClientRequest {
    public final RemoteMediaClient client;
    public final JSONObject customData;
    public final int index;
    public final long position;

    public SeekRequest(RemoteMediaClient remoteMediaClient, int index, long position, JSONObject customData) {
        super(remoteMediaClient, false);
        this.client = remoteMediaClient;
        this.index = index;
        this.position = position;
        this.customData = customData;
    }

    @Override
    public final void execute() throws IllegalStateException {
        // The other arguments are fixed: null, 0, null and null between the position and the
        // custom JSON.
        RemoteMediaClient.getChannel(this.client).queueUpdate(requestId(), this.index, this.position, null, 0, null, null, this.customData);
    }
}
