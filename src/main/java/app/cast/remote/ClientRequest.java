package app.cast.remote;

/**
 * One media command of a client: {@link #execute} writes it to the client's media channel under
 * {@link #requestId}, which the channel's sink hands out on first use.
 */
public abstract class ClientRequest {
    public final RemoteMediaClient client;
    /** The stop and reorder requests pass true. */
    public final boolean flag;
    public long id;

    public ClientRequest(RemoteMediaClient client, boolean flag) {
        this.client = client;
        this.flag = flag;
    }

    /**
     * The id is fixed on first use, so a request keeps the same id however often it is read.
     */
    public final long requestId() {
        // 0 means no id yet, so only the first call asks the channel for one.
        if (id == 0) {
            id = RemoteMediaClient.getChannel(client).generateRequestId();
        }
        return id;
    }

    public abstract void execute() throws IllegalStateException;
}
