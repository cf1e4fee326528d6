/*
 * Continuation for SuspendTask.execute. invokeSuspend keeps the resumed value in resumeValue, sets
 * the sign bit of continuationFlags and calls execute with itself as the first argument and null
 * as the second.
 */
package unnamed;

public final class SuspendInvokeContinuation extends D30 {
    public final SuspendTask owner;
    public int continuationFlags;
    public Object savedValue;
    public Object resumeValue;

    public SuspendInvokeContinuation(SuspendTask owner, B30 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.resumeValue = o;
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.owner.execute(this, null);
    }
}
