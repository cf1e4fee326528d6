/*
 * Holds the resumed value and the state label for one suspending call of the owner's handle
 * method, and re-enters handle with itself when resumed.
 */
package unnamed;

public final class SuspendingContinuation extends CoroutineFrame {
    public int label;
    public final SuspendHandler owner;
    public Object result;

    public SuspendingContinuation(SuspendHandler owner, CoroutineCallback completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
