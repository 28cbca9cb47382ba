package cast.protocol;

import java.util.concurrent.Future;

public class ResultHolder extends ResultBase {
    public final jb.Task task;

    public ResultHolder(jb.Task task) {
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
    public final jb.Task getTask() {
        return this.task;
    }
}
