/*
 * Runnable that posts one of two token-tagged events through the EventCollector of the
 * PlaybackEngine reached via target.listener.owner. Kind 0 posts code 1015 with the collector's
 * reading token. Any other kind posts code 1020 with a token for the period queue's reading
 * period, then clears the engine's pendingStats.
 */
package unnamed;

public final class DelayedTask2 implements Runnable {
    public final int kind;
    public final ScheduledOwner target;
    public final StatsRecord callback;

    public DelayedTask2(ScheduledOwner scheduledOwner, StatsRecord record, int i) {
        this.kind = i;
        this.target = scheduledOwner;
        this.callback = record;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                ScheduledOwner scheduledOwner = target;
                // getClass() serves only to throw NullPointerException when target is null, before
                // any field is read.
                scheduledOwner.getClass();
                int apiLevel = TaskIds.apiLevel;
                PlaybackEngine engine = scheduledOwner.listener.owner;
                engine.getClass();
                EventCollector collector = engine.collector;
                RequestToken token = collector.readingToken();
                collector.send(token, 1015, new TokenEventAction(token, callback, 10));
                return;
            default:
                ScheduledOwner scheduledOwner2 = target;
                StatsRecord record = callback;
                scheduledOwner2.getClass();
                // only acquires and releases the record's monitor
                synchronized (record) {
                }
                ListenerBridge bridge = scheduledOwner2.listener;
                int apiLevel2 = TaskIds.apiLevel;
                PlaybackEngine engine2 = bridge.owner;
                EventCollector collector2 = engine2.collector;
                RequestToken token2 = collector2.tokenFor((RequestHolder) collector2.periodQueue.readingPeriod);
                collector2.send(token2, 1020, new TokenEventTask(token2, record, 10));
                // pendingStats is cleared only after the event has been sent, so the record stays
                // reachable through the engine until then.
                engine2.pendingStats = null;
                return;
        }
    }
}
