/*
 * Subscribes an observer to a wrapped source, chosen by kind. Kind 0 wraps the observer in a
 * MapSubscriber with the stored mapper and subscribes it to a SingleResult. Any other kind wraps
 * it in an ArgSubscriber with the stored argument and subscribes it to a FlowableSource.
 */
package unnamed;

public final class SourceSubscriber extends ReactiveSource {
    public final int kind;
    public final Object source;
    public final Object arg;

    public SourceSubscriber(Object source, int kind, Object arg) {
        super();
        this.kind = kind;
        this.source = source;
        this.arg = arg;
    }

    @Override
    public final void subscribeActual(SourceObserver subscriber) {
        switch (this.kind) {
            case 0: {
                MapSubscriber mapped = new MapSubscriber(subscriber, (Mapper) this.arg, 1);
                SingleProducer single = (SingleProducer) this.source;
                ((SingleResult) single).subscribe(mapped);
                break;
            }
            default: {
                ArgSubscriber arged = new ArgSubscriber(subscriber, (Argument) this.arg);
                FlowableSource flowable = (FlowableSource) this.source;
                flowable.subscribe(arged);
                break;
            }
        }
    }
}
