/*
 * Request that, when executed, asks the owning client's channel for a status update tagged with
 * this request's id; it carries no other data.
 */
package app.cast.remote;


public final class GetStatusRequest extends ClientRequest {
    public final RemoteMediaClient owner;

    public GetStatusRequest(RemoteMediaClient remoteMediaClient) {
        super(remoteMediaClient, false);
        this.owner = remoteMediaClient;
    }

    @Override
    public final void execute() throws IllegalStateException {
        RemoteMediaClient.getChannel(owner).requestStatus(requestId());
    }
}
