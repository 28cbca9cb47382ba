/*
 * Wraps a ListenableFuture and returns that same object from every accessor, whether asked for a
 * result, a Future or a task.
 */
package cast.protocol;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Future;

public class ResultHolder extends ResultBase {
    public final ListenableFuture task;

    public ResultHolder(ListenableFuture task) {
        this.task = task;
    }

    @Override
    public final Object getResult() {
        return this.task;
    }

    @Override
    public final Future getFuture() {
        return this.task;
    }

    @Override
    public final ListenableFuture getTask() {
        return this.task;
    }
}
