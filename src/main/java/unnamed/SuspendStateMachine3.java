/*
 * Continuation that stores the value it is resumed with and re-enters owner.execute, passing
 * itself.
 */
package unnamed;

public final class SuspendStateMachine3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public SuspendStateMachine3(SuspendingTask owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits, then hands this back to execute
        // with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
