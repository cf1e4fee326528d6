/*
 * Suspension state for parent.collect. It saves the resumed value, sets the sign bit of stateBits,
 * and calls collect again with itself so the call picks up from its saved fields.
 */
package unnamed;

public final class SuspendContinuation3 extends ContinuationImpl {
    public final CollectorSuspend parent;
    public int stateBits;
    public Object result;
    public CollectorSuspend collector;
    public long index;

    public SuspendContinuation3(CollectorSuspend parent, Continuation continuation) {
        super(continuation);
        this.parent = parent;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.parent.collect(this);
    }
}
