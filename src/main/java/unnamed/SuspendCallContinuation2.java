/*
 * Continuation for a SuspendCall: on resume it stores the result, sets the sign bit of label to
 * flag resumption, and re-enters function.invoke with itself.
 */
package unnamed;

public final class SuspendCallContinuation2 extends D30 {

    public SuspendCall target;

    public Object result;

    public int label;

    public final SuspendCall function;

    public SuspendCallContinuation2(SuspendCall function, B30 continuation) {
        super(continuation);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.function.invoke(null, this);
    }
}
