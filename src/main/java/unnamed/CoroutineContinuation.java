/*
 * Resumes a suspend function. On resume it saves the result, sets the sign bit of label, and calls
 * the owner again with itself so that execution continues from the stored label.
 */
package unnamed;

public final class CoroutineContinuation extends ContinuationImpl {
    public SuspendFunction delegate;
    public String tag;
    public final SuspendFunction owner;
    public Object result;
    public int label;

    public CoroutineContinuation(SuspendFunction suspendFunction, Continuation continuationArr) {
        super(continuationArr);
        this.owner = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
