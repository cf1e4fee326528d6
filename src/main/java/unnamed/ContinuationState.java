package unnamed;

public final class ContinuationState extends ContinuationImpl {
    public int label;
    public final SuspendStateMachine delegate;
    public Object result;
    public SuspendStateMachine owner;

    public ContinuationState(SuspendStateMachine delegate, Continuation $completion) {
        super($completion);
        this.delegate = delegate;
    }

    // Stores the result, flags the continuation as resumed and re-enters the state machine.
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit and keeps the lower bits of the state label, marking this continuation
        // as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.execute(this);
    }
}
