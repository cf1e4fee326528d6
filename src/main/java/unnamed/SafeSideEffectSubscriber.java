/*
 * Wraps a conditional subscriber and runs side-effect callbacks around each signal: onAfterNext
 * before each item is forwarded, onErrorCall or onCompleteCall before the terminal signal, and
 * onAfterTerminate after it. The base class's done flag makes later signals ignored or, for
 * errors, sent to RxJavaPlugins. In fused mode items are pulled through poll, which runs the same
 * callbacks itself because onNext then forwards only a null wake-up.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

public final class SafeSideEffectSubscriber extends BasicFuseableSubscriber {

    public final Consumer onAfterNext;
    public final Consumer onErrorCall;
    public final Action onCompleteCall;
    public final Action onAfterTerminate;

    public SafeSideEffectSubscriber(ConditionalSubscriber actual, Consumer onAfterNext, Consumer onErrorCall, Action onCompleteCall, Action onAfterTerminate) {
        super(actual);
        this.onAfterNext = onAfterNext;
        this.onErrorCall = onErrorCall;
        this.onCompleteCall = onCompleteCall;
        this.onAfterTerminate = onAfterTerminate;
    }

    @Override
    public final boolean tryOnNext(Object t) {
        // Returning false tells the upstream the item was not taken, both after termination and
        // when the callback fails.
        if (done) {
            return false;
        }
        try {
            this.onAfterNext.accept(t);
        } catch (Throwable tThrowable) {
            // A throwing callback ends the stream through fail and the item is dropped.
            fail(tThrowable);
            return false;
        }
        return downstream.tryOnNext(t);
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        try {
            onCompleteCall.run();
        } catch (Throwable tThrowable) {
            // If the complete callback throws, the stream fails instead of completing.
            fail(tThrowable);
            return;
        }
        // Set before notifying downstream so no further signal is forwarded after completion.
        done = true;
        downstream.onComplete();
        try {
            // Downstream has already terminated, so a failure here can only go to the global
            // handler.
            onAfterTerminate.run();
        } catch (Throwable tThrowable) {
            Exceptions.throwIfFatal(tThrowable);
            RxJavaPlugins.onError(tThrowable);
        }
    }

    @Override
    public final void onError(Throwable t) {
        Subscriber actual = downstream;
        if (done) {
            // A second terminal signal cannot reach downstream and goes to the global handler.
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        notify: {
            try {
                this.onErrorCall.accept(t);
            } catch (Throwable tThrowable2) {
                Exceptions.throwIfFatal(tThrowable2);
                // Both the original error and the callback's failure reach downstream together.
                actual.onError(new CompositeException(t, tThrowable2));
                // Leaves the block so the plain onError is skipped, while onAfterTerminate still
                // runs.
                break notify;
            }
            actual.onError(t);
        }
        try {
            this.onAfterTerminate.run();
        } catch (Throwable tThrowable) {
            Exceptions.throwIfFatal(tThrowable);
            RxJavaPlugins.onError(tThrowable);
        }
    }

    @Override
    public final void onNext(Object t) {
        if (done) {
            return;
        }
        Subscriber actual = downstream;
        // In fused mode the value itself is not passed; downstream reads it through poll.
        if (sourceMode != 0) {
            actual.onNext(null);
            return;
        }
        try {
            this.onAfterNext.accept(t);
        } catch (Throwable tThrowable) {
            fail(tThrowable);
            return;
        }
        actual.onNext(t);
    }

    @Override
    public final Object poll() {
        try {
            Consumer onErrorCall = this.onErrorCall;
            Object v;
            try {
                // A queue failure still triggers onErrorCall, then the original throwable is
                // rethrown; a failing callback turns it into a CompositeException.
                v = queue.poll();
            } catch (Throwable throwable) {
                Exceptions.throwIfFatal(throwable);
                try {
                    onErrorCall.accept(throwable);
                } catch (Throwable tThrowable2) {
                    throw new CompositeException(throwable, tThrowable2);
                }
                Termination terminated = ExceptionHelper.TERMINATED;
                if (throwable instanceof Exception) {
                    throw (Exception) throwable;
                }
                throw throwable;
            }
            Action onAfterTerminate = this.onAfterTerminate;
            // For each non-null item onAfterTerminate runs exactly once: from the finally block
            // when the callback fails, otherwise after the try.
            if (v != null) {
                try {
                    this.onAfterNext.accept(v);
                } catch (Throwable throwable) {
                    try {
                        Exceptions.throwIfFatal(throwable);
                        try {
                            onErrorCall.accept(throwable);
                        } catch (Throwable tThrowable2) {
                            throw new CompositeException(throwable, tThrowable2);
                        }
                        Termination terminated = ExceptionHelper.TERMINATED;
                        if (throwable instanceof Exception) {
                            throw (Exception) throwable;
                        }
                        throw throwable;
                    } finally {
                        onAfterTerminate.run();
                    }
                }
                onAfterTerminate.run();
            } else if (sourceMode == 1) {
                onCompleteCall.run();
                onAfterTerminate.run();
            }
            return v;
        } catch (Throwable undeclared) {
            // Lets checked throwables from the queue or callbacks leave poll, which declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
