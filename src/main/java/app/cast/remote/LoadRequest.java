/*
 * Request that, when executed, sends a media load to the client's channel with this request's id
 * and the given MediaLoadRequestData, passed through without changes.
 */
package app.cast.remote;

import com.google.android.gms.cast.MediaLoadRequestData;

public final class LoadRequest extends ClientRequest {
    public final RemoteMediaClient client;
    public final MediaLoadRequestData data;

    public LoadRequest(RemoteMediaClient remoteMediaClient, MediaLoadRequestData mediaLoadRequestData) {
        super(remoteMediaClient, false);
        this.client = remoteMediaClient;
        this.data = mediaLoadRequestData;
    }

    @Override
    public final void execute() throws IllegalStateException {
        RemoteMediaClient.getChannel(this.client).load(requestId(), this.data);
    }
}
