/*
 * Lets a thread wait for the result of a single, maybe or completion source. Each terminal
 * callback stores its value or error and counts the latch down. blockingGet then waits on the
 * latch and either throws the stored error or returns the value, which is null when the source
 * only completed.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class BlockingSingleObserver extends CountDownLatch implements SingleResultObserver, CompletionObserver, MaybeResultObserver {
    public volatile boolean disposed;
    public Disposable upstream;
    public Object value;
    public Throwable error;

    public BlockingSingleObserver(int i) {
        super(i);
    }

    public final Object blockingGet() {
        if (getCount() != 0) {
            try {
                // On interrupt, disposed is set and any upstream is disposed, so an onSubscribe
                // that arrives later disposes its disposable at once.
                await();
            } catch (InterruptedException e) {
                disposed = true;
                Disposable disposable = upstream;
                if (disposable != null) {
                    disposable.dispose();
                }
                throw ExceptionUtils.wrap(e);
            }
        }

        Throwable th = error;
        if (th != null) {
            throw ExceptionUtils.wrap(th);
        }

        return value;
    }

    @Override
    public final void onComplete() {
        countDown();
    }

    @Override
    public final void onError(Throwable t) {
        error = t;
        countDown();
    }

    @Override
    public final void onSubscribe(Disposable d) {
        upstream = d;
        if (disposed) {
            d.dispose();
        }
    }

    @Override
    public final void onSuccess(Object t) {
        value = t;
        countDown();
    }
}
