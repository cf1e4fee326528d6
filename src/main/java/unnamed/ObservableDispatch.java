/*
 * Subscribes an observer to an upstream in one of two ways chosen by kind. Kind 0 buffers through
 * a BufferObserver and also feeds a second source into its inner part. Any other kind wraps the
 * observer with a Callable in a CallableObserver.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ObservableDispatch extends FlowableBase {
    public final int kind;
    /**
     * Holds the constructor's other argument, a FlowableSource for kind 0 and a Callable
     * otherwise. The upstream itself goes to the superclass.
     */
    public final Object source;
    public final int bufferSize;

    public ObservableDispatch(FlowableSource source, Object other, int bufferSize, int kind) {
        super(source);
        this.kind = kind;
        this.source = other;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        switch (kind) {
            default: {
                CallableObserver parent =
                        new CallableObserver(observer, bufferSize, (Callable) source);

                upstream.subscribe(parent);
                break;
            }
            // The observer receives parent through onSubscribe before either source is subscribed.
            // The second source is wired to parent.inner before the upstream.
            case 0: {
                BufferObserver parent =
                        new BufferObserver(observer, bufferSize);
				observer.onSubscribe(parent);
				((FlowableSource) source).subscribe(parent.inner);
                upstream.subscribe(parent);
                break;
            }
        }
    }
}
