/*
 * Relays items from an upstream subscription to a downstream subscriber, using its own AtomicLong
 * value as the downstream's outstanding request count. Upstream is asked for Long.MAX_VALUE items,
 * so any item arriving while that count is zero goes to onNextConsumer instead of downstream. done
 * blocks every event after the first terminal signal, and a later error goes to
 * ErrorHooks.onUndeliverable.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class SafeOnNextSubscriber extends AtomicLong implements FlowSubscriber, gr2 {
    public final ItemSubscriber downstream;
    public final ItemConsumer onNextConsumer;
    public gr2 upstream;
    public boolean done;

    public SafeOnNextSubscriber(ItemSubscriber downstream, ItemConsumer onNextConsumer) {
        this.downstream = downstream;
        this.onNextConsumer = onNextConsumer;
    }

    @Override
    public final void onSubscribe(gr2 s) {
        if (!SubscriptionChecks.validate(this.upstream, s)) {
            return;
        }

        // upstream is set before downstream.onSubscribe, so a cancel issued from inside that call
        // reaches it.
        gr2 subscription = this.upstream = s;
        this.downstream.onSubscribe(this);
        subscription.request(Long.MAX_VALUE);
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public final void onError(Throwable t) {
        if (done) {
            ErrorHooks.onUndeliverable(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public final void onNext(Object t) {
        if (done) {
            return;
        }
        // When there is demand, the item is forwarded and one produced item is reported against
        // this counter.
        if (get() != 0L) {
            downstream.onNext(t);
            InternalOps.produced(this, 1L);
        } else {
            try {
                onNextConsumer.accept(t);
            } catch (Throwable ex) {
                // A consumer failure cancels upstream and ends the stream through onError, which
                // sets done so that later items are dropped.
                FatalErrors.rethrowIfFatal(ex);
                cancel();
                onError(ex);
            }
        }
    }

    @Override
    public final void request(long n) {
        if (SubscriptionChecks.validateRequest(n)) {
            // A request that fails SubscriptionChecks.validateRequest is not added to the counter.
            InternalOps.addRequested(this, n);
        }
    }
}
