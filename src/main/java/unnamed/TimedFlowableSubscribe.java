/*
 * Subscribes the source with one of three timed buffering subscribers, each wrapping the
 * downstream in a SerializingSubscriber. When initialDelay equals period and count is
 * Integer.MAX_VALUE, it uses ExactBufferSubscriber, driven by the scheduler itself. Equal values
 * with any other count use BoundedExactBufferSubscriber, and different values use
 * SkipBufferSubscriber. These last two paths run on a worker from scheduler.newWorker.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class TimedFlowableSubscribe extends UpstreamFlowable {
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;
    public final TimerScheduler scheduler;
    public final Callable supplier;
    public final int count;
    public final boolean eager;

    public TimedFlowableSubscribe(TC0 source, long initialDelay, long period, TimeUnit unit, TimerScheduler scheduler, int count) {
        super(source);
        // supplier is always gj.INSTANCE and eager is always false; only the delays, unit,
        // scheduler and count come from the caller.
        Callable supplier = gj.INSTANCE;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
        this.supplier = supplier;
        this.count = count;
        this.eager = false;
    }

    @Override
    public final void subscribeActual(ItemSubscriber s) {
        long initialDelay = this.initialDelay;
        long period = this.period;
        TC0 source = this.source;
        // Example: initialDelay 1, period 1 and count 10 fall to the bounded path; initialDelay 1
        // with period 2 goes to SkipBufferSubscriber whatever the count.
        if (initialDelay == period && this.count == Integer.MAX_VALUE) {
            SerializingSubscriber serial = new SerializingSubscriber(s);
            TimerScheduler scheduler = this.scheduler;
            Callable supplier = this.supplier;
            TimeUnit unit = this.unit;
            source.l(new ExactBufferSubscriber(serial, supplier, initialDelay, unit, scheduler));
        } else {
            // The worker is created before the inner branch, so each subscription on either
            // remaining path gets its own worker.
            TimerWorker worker = this.scheduler.newWorker();
            long initialDelay1 = this.initialDelay;
            long period2 = this.period;
            if (initialDelay1 == period2) {
                SerializingSubscriber serial = new SerializingSubscriber(s);
                Callable supplier = this.supplier;
                TimeUnit unit = this.unit;
                int count = this.count;
                boolean eager = this.eager;
                source.l(new BoundedExactBufferSubscriber(serial, supplier, initialDelay1, unit, count, eager, worker));
            } else {
                SerializingSubscriber serial = new SerializingSubscriber(s);
                Callable supplier = this.supplier;
                TimeUnit unit = this.unit;
                source.l(new SkipBufferSubscriber(serial, supplier, initialDelay1, period2, unit, worker));
            }
        }
    }
}
