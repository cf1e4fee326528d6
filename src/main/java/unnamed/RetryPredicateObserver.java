/*
 * Until the EmissionGate grants tryClaim for retryCount, every event asks it again. Once it is
 * granted, done is set and later events go straight downstream without asking. A refused onNext
 * disposes the Disposable held in this AtomicReference. A refused onError goes to
 * ErrorHandlers.onError instead of downstream, and a refused onComplete is dropped. onSubscribe
 * hands this reference and the upstream disposable to DisposableHelper.f.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Forwards events downstream once the gate has admitted this observer's index. */
public final class RetryPredicateObserver extends AtomicReference implements Observer {
    public final Observer downstream;

    public final EmissionGate source;

    /**
     * Index passed to tryClaim on every event until one is granted.
     */
    public final int retryCount;

    public boolean done;

    public RetryPredicateObserver(EmissionGate gate, int count, Observer observer) {
        super();
        source = gate;
        retryCount = count;
        downstream = observer;
    }

    @Override
    public final void onComplete() {
        if (done) {
            downstream.onComplete();
            return;
        }
        if (source.tryClaim(retryCount)) {
            done = true;
            downstream.onComplete();
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (done) {
            downstream.onError(th);
            return;
        }
        if (source.tryClaim(retryCount)) {
            done = true;
            downstream.onError(th);
        } else {
            ErrorHandlers.onError(th);
        }
    }

    @Override
    public final void onNext(Object obj) {
        if (done) {
            downstream.onNext(obj);
            return;
        }
        if (source.tryClaim(retryCount)) {
            done = true;
            downstream.onNext(obj);
        } else {
            ((Disposable) get()).dispose();
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.f(this, disposable);
    }
}
