/*
 * Request that, when executed, sends the given custom JSON to the client's channel under this
 * request's id; it carries no other data.
 */
package app.cast.remote;


import org.json.JSONObject;

public final class SetCustomDataRequest extends ClientRequest {
    public final RemoteMediaClient client;
    public final JSONObject customData;

    public SetCustomDataRequest(RemoteMediaClient remoteMediaClient, JSONObject customData) {
        super(remoteMediaClient, false);
        this.client = remoteMediaClient;
        this.customData = customData;
    }

    @Override
    public final void execute() throws IllegalStateException {
        RemoteMediaClient.getChannel(this.client).setCustomData(requestId(), this.customData);
    }
}
