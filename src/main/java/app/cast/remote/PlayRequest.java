/*
 * Request that, when executed, tells the client's channel to play, tagging the call with this
 * request's id and passing the caller's custom JSON unchanged.
 */
package app.cast.remote;


import org.json.JSONObject;

public final class PlayRequest extends ClientRequest {
    public final RemoteMediaClient client;
    public final JSONObject customData;

    public PlayRequest(RemoteMediaClient remoteMediaClient, JSONObject customData) {
        super(remoteMediaClient, false);
        this.client = remoteMediaClient;
        this.customData = customData;
    }

    @Override
    public final void execute() throws IllegalStateException {
        RemoteMediaClient.getChannel(this.client).play(requestId(), this.customData);
    }
}
