/*
 * Passes each load outcome to a delegate and then shuts the executor down. The finally blocks make
 * the shutdown happen even when the delegate throws, and that exception still propagates to the
 * caller.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ShutdownOnTerminateSubscriber extends LoaderCallback {

    public final LoaderCallback delegate;

    public final ThreadPoolExecutor executor;

    public ShutdownOnTerminateSubscriber(LoaderCallback delegate, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = delegate;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void onFailed(Throwable th) {
        try {
            this.delegate.onFailed(th);
        } finally {
            this.executor.shutdown();
        }
    }

    @Override
    public final void onLoaded(LoadedData data) {
        try {
            this.delegate.onLoaded(data);
        } finally {
            this.executor.shutdown();
        }
    }
}
