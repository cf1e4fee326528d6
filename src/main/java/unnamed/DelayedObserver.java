/*
 * Relays each event from an upstream source to a downstream observer by scheduling it on a Worker
 * after a fixed delay. Values and completion always wait the full delay. Errors wait it only when
 * delayError is set and are otherwise scheduled with zero delay.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayedObserver implements Observer, Disposable {
    public final Observer downstream;
    public final long delay;
    public final TimeUnit unit;
    public final Worker worker;
    public final boolean delayError;
    public Disposable upstream;

    public DelayedObserver(Observer actual, long delay, TimeUnit unit, Worker worker, boolean delayError) {
        this.downstream = actual;
        this.delay = delay;
        this.unit = unit;
        this.worker = worker;
        this.delayError = delayError;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Only an upstream accepted by DisposableHelper.validate is stored and announced. The
        // downstream receives this observer, so disposing it reaches both the upstream and the
        // worker.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void dispose() {
        // Relies on onSubscribe having stored upstream first.
        this.upstream.dispose();
        this.worker.dispose();
    }

    @Override
    public final void onComplete() {
        DelayedComplete delayedComplete = new DelayedComplete(17, this);
        TimeUnit unit = this.unit;
        this.worker.schedule(delayedComplete, this.delay, unit);
    }

    @Override
    public final void onError(Throwable error) {
        DelayedEvent delayedEvent = new DelayedEvent(15, this, error, false);
        long errorDelay = this.delayError ? this.delay : 0L;
        TimeUnit unit = this.unit;
        this.worker.schedule(delayedEvent, errorDelay, unit);
    }

    @Override
    public final void onNext(Object t) {
        DelayedEvent delayedEvent = new DelayedEvent(16, this, t, false);
        TimeUnit unit = this.unit;
        this.worker.schedule(delayedEvent, this.delay, unit);
    }
}
