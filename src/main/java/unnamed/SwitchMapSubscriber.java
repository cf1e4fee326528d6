/*
 * Implements switch-mapping for a reactive stream: each upstream item is turned into an inner
 * publisher by the mapper, and the newest inner replaces and cancels the previous one, so
 * downstream only receives items from the latest inner. The active reference holds the current
 * inner, requested holds downstream demand, errors collects failures, locked marks upstream
 * termination and cancelled marks downstream cancellation. Signals end in drain, whose work
 * counter (this AtomicInteger) lets only one thread emit at a time while later calls just make it
 * loop again. With delayErrors, an upstream error does not cancel the current inner and is
 * reported once no inner is active.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchMapSubscriber extends AtomicInteger implements FlowSubscriber, Subscription {

    // Sentinel that marks the active inner slot as cancelled.
    public static final SwitchInner CANCELLED;

    public final Subscriber downstream;

    public final Transformer mapper;

    public final int bufferSize;

    public final boolean delayErrors;

    public final AtomicThrowable errors;

    /**
     * Current inner; null when none is running and CANCELLED once disposed for good.
     */
    public final AtomicReference active = new AtomicReference();

    /**
     * Outstanding downstream demand, reduced in drain by the items emitted.
     */
    public final AtomicLong requested = new AtomicLong();

    public Subscription upstream;

    public volatile boolean cancelled;
    /**
     * Set once upstream has completed or failed; later upstream items and completions are then
     * ignored.
     */
    public volatile boolean locked;
    /**
     * Index of the latest upstream item, starting at 0; each inner is created with the incremented
     * value, so the first item gets 1.
     */
    public volatile long offset;

    static {
        SwitchInner sentinel = new SwitchInner(null, -1L, 1);
        CANCELLED = sentinel;
        // The sentinel is itself cancelled at class load, so it never holds a live subscription.
        SubscriptionHelper.cancel(sentinel);
    }

    public SwitchMapSubscriber(int bufferSize, Transformer transformer, Subscriber subscriber, boolean delayErrors) {
        this.downstream = subscriber;
        this.mapper = transformer;
        this.bufferSize = bufferSize;
        this.delayErrors = delayErrors;
        this.errors = new AtomicThrowable();
    }

    public final void disposeInner() {
        AtomicReference atomicReference = this.active;
        SwitchInner inner = (SwitchInner) atomicReference.get();
        SwitchInner sentinel = CANCELLED;
        if (inner != sentinel) {
            // getAndSet lets only the caller that swaps out a real inner cancel it; a second
            // caller gets the sentinel back and stops.
            SwitchInner andSet = (SwitchInner) atomicReference.getAndSet(sentinel);
            if (andSet == sentinel || andSet == null) {
                return;
            }
            SubscriptionHelper.cancel(andSet);
        }
    }

    public final void drain() {
        // A non-zero count means another thread is draining, and the increment makes it loop once
        // more. E.g. two calls arriving during a pass raise the count to 3; the pass subtracts 1,
        // sees 2 and loops, and the next pass subtracts 2 and exits.
        if (getAndIncrement() != 0) {
            return;
        }
        Subscriber subscriber = this.downstream;
        int missed = 1;
        while (!this.cancelled) {
            if (this.locked) {
                // With delayErrors, termination waits until no inner is active, then reports any
                // collected error or completes.
                if (this.delayErrors) {
                    if (this.active.get() == null) {
                        if (((Throwable) this.errors.get()) != null) {
                            subscriber.onError(ExceptionHelper.terminate(this.errors));
                        } else {
                            subscriber.onComplete();
                        }
                        return;
                    }
                } else if (((Throwable) this.errors.get()) != null) {
                    disposeInner();
                    subscriber.onError(ExceptionHelper.terminate(this.errors));
                    return;
                } else if (this.active.get() == null) {
                    subscriber.onComplete();
                    return;
                }
            }
            SwitchInner inner = (SwitchInner) this.active.get();
            InnerQueue queue;
            if (inner != null) {
                queue = inner.queue;
            } else {
                queue = null;
            }
            if (queue != null) {
                // A finished inner with nothing left is cleared from active, so the terminal
                // checks above can end the stream on the next pass.
                if (inner.done) {
                    if (!this.delayErrors) {
                        if (((Throwable) this.errors.get()) != null) {
                            disposeInner();
                            subscriber.onError(ExceptionHelper.terminate(this.errors));
                            return;
                        }
                        if (queue.isEmpty()) {
                            // The spin stops on success or once another thread has already
                            // replaced this inner.
                            while (!this.active.compareAndSet(inner, null) && this.active.get() == inner) {
                            }
                            continue;
                        }
                    } else if (queue.isEmpty()) {
                        while (!this.active.compareAndSet(inner, null) && this.active.get() == inner) {
                        }
                        continue;
                    }
                }
                // Emission is capped by this snapshot of demand; demand added meanwhile is picked
                // up when drain loops.
                long requestedCount = this.requested.get();
                long emitted = 0;
                boolean retry;
                while (true) {
                    if (emitted != requestedCount) {
                        if (this.cancelled) {
                            return;
                        }
                        boolean innerDone = inner.done;
                        Object value;
                        try {
                            value = queue.poll();
                        } catch (Throwable th) {
                            // A failing queue cancels the inner, records the error and treats the
                            // inner as finished with no value.
                            Exceptions.throwIfFatal(th);
                            SubscriptionHelper.cancel(inner);
                            ExceptionHelper.addThrowable(this.errors, th);
                            innerDone = true;
                            value = null;
                        }
                        boolean empty = value == null;
                        // A newer inner took over while polling, so this value is dropped and the
                        // loop restarts with the new inner.
                        if (inner != this.active.get()) {
                            retry = true;
                            break;
                        }
                        if (innerDone) {
                            if (!this.delayErrors) {
                                if (((Throwable) this.errors.get()) != null) {
                                    // Without delayErrors, an already collected error stops
                                    // emission even if items remain queued.
                                    subscriber.onError(ExceptionHelper.terminate(this.errors));
                                    return;
                                }
                                if (empty) {
                                    while (!this.active.compareAndSet(inner, null) && this.active.get() == inner) {
                                    }
                                    retry = true;
                                    break;
                                }
                            } else if (empty) {
                                while (!this.active.compareAndSet(inner, null) && this.active.get() == inner) {
                                }
                                retry = true;
                                break;
                            }
                        }
                        if (!empty) {
                            subscriber.onNext(value);
                            emitted++;
                            continue;
                        }
                    }
                    retry = false;
                    break;
                }
                // Demand is reduced only when bounded, since Long.MAX_VALUE is left as is; the
                // same count is requested from the inner to refill it, except when its fusionMode
                // is 1.
                if (emitted != 0 && !this.cancelled) {
                    if (requestedCount != Long.MAX_VALUE) {
                        this.requested.addAndGet(-emitted);
                    }
                    if (inner.fusionMode != 1) {
                        ((Subscription) inner.get()).request(emitted);
                    }
                }
                if (retry) {
                    continue;
                }
            }
            // Subtracts the calls handled so far; zero means no drain request arrived during this
            // pass.
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        if (SubscriptionHelper.setOnce(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void cancel() {
        if (this.cancelled) {
            return;
        }
        // Set before cancelling upstream and the inner so a running drain stops at its next check.
        this.cancelled = true;
        this.upstream.cancel();
        disposeInner();
    }

    @Override
    public final void onComplete() {
        // Completion only marks upstream done; drain decides when downstream completes, since an
        // active inner may still have items.
        if (this.locked) {
            return;
        }
        this.locked = true;
        drain();
    }

    @Override
    public final void onError(Throwable th) {
        // An error after termination, or one that addThrowable refuses, goes to the global handler
        // instead.
        if (!this.locked && ExceptionHelper.addThrowable(this.errors, th)) {
            if (!this.delayErrors) {
                disposeInner();
            }
            this.locked = true;
            drain();
            return;
        }
        RxJavaPlugins.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        ResultCallback publisher;
        if (this.locked) {
            return;
        }
        // E.g. the third upstream item sets offset to 3, and its inner is created with index 3.
        long index = this.offset + 1;
        this.offset = index;
        SwitchInner current = (SwitchInner) this.active.get();
        // The previous inner is cancelled before mapping so it stops producing even if the mapper
        // fails.
        if (current != null) {
            SubscriptionHelper.cancel(current);
        }
        try {
            Object objApply = this.mapper.apply(obj);
            ObjectHelper.requireNonNull(objApply, "The publisher returned is null");
            publisher = (ResultCallback) objApply;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            // A mapper failure or null result cancels upstream and fails the whole stream.
            this.upstream.cancel();
            onError(th);
            return;
        }
        SwitchInner next = new SwitchInner(this, index, this.bufferSize);
        // Installs the new inner unless the slot holds CANCELLED, in which case it is never
        // subscribed; if another thread changes the slot, the current value is read again.
        while (true) {
            SwitchInner expected = (SwitchInner) this.active.get();
            if (expected == CANCELLED) {
                return;
            }
            AtomicReference atomicReference = this.active;
            do {
                if (atomicReference.compareAndSet(expected, next)) {
                    // The new inner is handed to the publisher only after it is in active, so it
                    // is never subscribed once cancellation has won.
                    publisher.onResult(next);
                    return;
                }
            } while (atomicReference.get() == expected);
        }
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            CounterUtils.add(this.requested, n);
            // Before any upstream item has arrived (offset 0) upstream is asked for an unbounded
            // number of items; afterwards the added demand is served by drain.
            if (this.offset == 0) {
                this.upstream.request(Long.MAX_VALUE);
            } else {
                drain();
            }
        }
    }
}
