/*
 * Request that, when executed, tells the client's channel to stop, passing only this request's id.
 */
package app.cast.remote;


public final class StopRequest extends ClientRequest {
    public final RemoteMediaClient client;

    public StopRequest(RemoteMediaClient remoteMediaClient, boolean flag) {
        super(remoteMediaClient, true);
        this.client = remoteMediaClient;
    }

    @Override
    public final void execute() throws IllegalStateException {
        RemoteMediaClient.getChannel(this.client).stop(requestId());
    }
}
