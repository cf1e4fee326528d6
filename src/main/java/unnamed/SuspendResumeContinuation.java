package unnamed;

/**
 * Suspension frame for ResumableTarget.resume; resuming re-enters resume with a null first
 * argument and this frame.
 */
public final class SuspendResumeContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final ResumableTarget owner;
    public SuspendResumeContinuation(final ResumableTarget owner, final SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit tells the owner's state machine that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
