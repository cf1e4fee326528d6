/*
 * Continuation for SuspendingLoader.load. invokeSuspend stores the resumed value in result, sets
 * the sign bit of labelState and calls load again with null and itself; savedOwner and
 * savedCallback are not written here.
 */
package unnamed;

public final class SuspendFunctionContinuation extends D30 {
    public final SuspendingLoader owner;
    public int labelState;
    public Object result;
    public SuspendingLoader savedOwner;
    public dI0 savedCallback;

    public SuspendFunctionContinuation(SuspendingLoader owner, B30 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.labelState |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}
