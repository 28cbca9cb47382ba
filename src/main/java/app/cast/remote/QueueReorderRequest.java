/*
 * Request that, when executed, sends the given array of item ids to the client's channel as a
 * reorder; it carries no custom JSON.
 */
package app.cast.remote;


public final class QueueReorderRequest extends ClientRequest {
    public final RemoteMediaClient client;
    public final int[] ids;

    public QueueReorderRequest(RemoteMediaClient remoteMediaClient, boolean flag, int[] ids) {
        super(remoteMediaClient, true);
        this.client = remoteMediaClient;
        this.ids = ids;
    }

    @Override
    public final void execute() throws IllegalStateException {
        RemoteMediaClient.getChannel(this.client).queueReorder(requestId(), this.ids);
    }
}
