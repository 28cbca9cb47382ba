package app.cast.remote;

import com.google.android.gms.cast.internal.zzao;

/**
 * The boolean argument is ignored; true is always passed to the superclass.
 */
public final class StopRequest extends ClientRequest {
    public final RemoteMediaClient client;

    public StopRequest(RemoteMediaClient remoteMediaClient, boolean flag) {
        super(remoteMediaClient, true);
        this.client = remoteMediaClient;
    }

    @Override
    public final void execute() throws zzao {
        RemoteMediaClient.getChannel(this.client).stop(requestId());
    }
}
