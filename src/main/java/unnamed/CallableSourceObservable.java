/*
 * Collects every item of a source into a container supplied by a callable, using the collector to
 * fold each item in. subscribeActual makes one container per subscription and hands it to a
 * CollectObserver. createSource builds a matching CollectObservable for the fused path.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableSourceObservable extends SingleResult implements FuseToSource {
    public final FlowableSource source;
    public final Callable callable;
    public final Collector function;

    public CallableSourceObservable(FlowableSource flowableSource, Callable callable, Collector collector) {
        this.source = flowableSource;
        this.callable = callable;
        this.function = collector;
    }

    @Override
    public final Observable2 createSource() {
        return new CollectObservable(this.source, this.callable, this.function, 2);
    }

    @Override
    public final void subscribeActual(ResultObserver observer) {
        Object obj;
        try {
            // The callable runs once per subscription, so subscribers never share a container.
            obj = this.callable.call();
            NullChecks.requireNonNull(obj, "The initialSupplier returned a null value");
        } catch (Throwable th) {
            // When the supplier throws or yields null, the observer gets the error and the source
            // is never subscribed.
            EmptySubscriptions.error(th, observer);
            return;
        }
        this.source.subscribe(new CollectObserver(observer, obj, this.function, 1));
    }
}
