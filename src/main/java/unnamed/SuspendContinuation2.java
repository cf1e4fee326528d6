/*
 * Continuation bound to a SuspendDelegate. When resumed, it stores the value, sets the top bit of
 * label, and calls the delegate again with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation2 extends D30 {
    public final SuspendDelegate delegate;
    public Object result;
    public int label;

    public SuspendContinuation2(SuspendDelegate delegate, B30 continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.invoke(null, this);
    }
}
