package cast.protocol;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Future;

/**
 * A future that forwards to the task its subclass holds.
 */
public abstract class ResultBase extends ForwardingListenableFuture {
    public abstract Object getResult();

    public abstract Future getFuture();

    public abstract ListenableFuture getTask();

    /**
     * Every forwarded call asks getTask again, so it must return the same non-null task each time.
     */
    @Override
    protected final ListenableFuture delegate() {
        return getTask();
    }
}
