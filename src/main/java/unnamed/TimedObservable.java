/*
 * Subscribes the upstream through one of three time-based observers chosen by kind, passing
 * timeout, unit and delayError. Kinds 0 and other values call createWorker on each subscription
 * and pass the worker, while kind 1 passes the scheduler itself. Each subscribeActual call builds
 * its own observer chain.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimedObservable extends FlowableBase {
    public final TimeUnit unit;

    public final ItemSource scheduler;

    public final int kind;

    public final boolean delayError;

    public final long timeout;

    public TimedObservable(int i, long j, FlowableSource upstream, ItemSource itemSource, TimeUnit timeUnit, boolean z) {
        super(upstream);
        kind = i;
        timeout = j;
        unit = timeUnit;
        scheduler = itemSource;
        delayError = z;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        switch (kind) {
            case 0 -> {
                // Only the non-delayError path gets a SerializingObserver here, whereas kind 1
                // serializes in every case.
                Observer target = delayError ? observer : new SerializingObserver(observer);
                TaskWorker worker = scheduler.createWorker();
                boolean dErr = delayError;
                long l = timeout;
                TimeUnit timeUnit = unit;
                DelayedObserver delayedObserver =
                    new DelayedObserver(
                        target,
                        l,
                        timeUnit,
                        worker,
                        dErr
                    );
                source.subscribe(delayedObserver);
            }
            case 1 -> {
                // Always serialized; delayError only chooses between the two observer classes.
                SerializingObserver serializedObserver = new SerializingObserver(observer);
                if (delayError) {
                    source.subscribe(
                        new DelayErrorTimedObserver(serializedObserver, timeout, unit, scheduler)
                    );
                } else {
                    source.subscribe(
                        new EagerErrorTimedObserver(serializedObserver, timeout, unit, scheduler)
                    );
                }
            }
            default -> {
                // Unlike kind 0, the downstream is passed on without serialization whatever
                // delayError is.
                TaskWorker worker = scheduler.createWorker();
                long l = timeout;
                TimeUnit timeUnit = unit;
                boolean dErr = delayError;
                TimedWorkerObserver timedWorkerObserver = new TimedWorkerObserver(observer, l, timeUnit, worker, dErr);
                source.subscribe(timedWorkerObserver);
            }
        }
    }
}
