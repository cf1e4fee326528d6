package unnamed;

/**
 * Suspension frame for AwaitTarget.await; it keeps two saved targets, the last result and the
 * label so the call can pick up where it stopped.
 */
public final class AwaitContinuation extends ContinuationFrame {
    public AwaitTarget savedFirst;
    public AwaitTarget savedSecond;
    public Object result;
    public int label;
    public final AwaitTarget owner;

    public AwaitContinuation(final AwaitTarget owner, final SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit tells the owner's state machine that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.await(this);
    }
}
