/*
 * Request object that, when executed, asks the client's channel to edit tracks, passing the
 * request id from ClientRequest and the caller's custom JSON unchanged.
 */
package app.cast.remote;


import org.json.JSONObject;

public final class EditTracksRequest extends ClientRequest {
    public final RemoteMediaClient client;
    public final JSONObject customData;

    public EditTracksRequest(RemoteMediaClient remoteMediaClient, JSONObject customData) {
        super(remoteMediaClient, false);
        this.client = remoteMediaClient;
        this.customData = customData;
    }

    @Override
    public final void execute() throws IllegalStateException {
        RemoteMediaClient.getChannel(this.client).editTracks(requestId(), this.customData);
    }
}
