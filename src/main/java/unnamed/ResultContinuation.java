/*
 * Continuation that stores the value it is resumed with, sets the top bit of label, and re-enters
 * AlertDialogHelper.run with itself.
 */
package unnamed;

public final class ResultContinuation extends D30 {
    public Object result;
    public int label;

    public ResultContinuation(B30 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AlertDialogHelper.run(null, this);
    }
}
