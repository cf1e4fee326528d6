/*
 * Subscribes an observer in one of two ways chosen by mode. Mode 0 schedules a callback on
 * itemSource. Any other mode relays the upstream through an ItemSubscriber that wraps the observer
 * and itemSource.
 */
package unnamed;

public final class DelayedSubscription extends FlowableBase
{
    public final int mode;
    public final ItemSource itemSource;

    public DelayedSubscription(final FlowableSource flowableSource, final ItemSource itemSource, final int mode) {
        super(flowableSource);
        this.mode = mode;
        this.itemSource = itemSource;
    }

    @Override
    public final void subscribeActual(final Observer onSubscribe) {
        switch (this.mode) {
            default: {
                final ItemSubscriber onSubscribe2 = new ItemSubscriber(onSubscribe, this.itemSource);
                this.upstream.subscribe(onSubscribe2);
                return;
            }
            case 0: {
                final DelayedEmitter downstream = new DelayedEmitter(onSubscribe, 0);
                // The emitter goes to the observer before anything is scheduled; the disposable
                // returned by schedule is then attached to that emitter once through setOnce.
                onSubscribe.onSubscribe(downstream);
                final SourceCallback sourceCallback = new SourceCallback(17, this, downstream, false);
                DisposableHelper.setOnce(downstream, this.itemSource.schedule(sourceCallback));
                return;
            }
        }
    }
}
