/*
 * Runnable whose run wraps a lazily built BatchTask for itself in a BatchCompletion and hands it
 * to the host's executor. The constructor stores host, items, pending list and retry count, and it
 * always leaves callback null.
 */
package unnamed;

import java.util.List;

public final class BatchRunnable implements Runnable {

    public final BatchHost host;

    public final List items;

    public final List pending;
    public final int retries;

    public final Runnable callback;

    public BatchRunnable(BatchHost host, List items, List pending, int retries) {
        this.host = host;
        this.items = items;
        this.pending = pending;
        this.retries = retries;
        this.callback = null;
    }

    @Override
    public final void run() {
        LazyValue lazyTask = Intrinsics.lazy(new BatchTask(this));

        final BatchCompletion body = new BatchCompletion(5, this, lazyTask, false);
        this.host.executor.execute(body);
    }
}
