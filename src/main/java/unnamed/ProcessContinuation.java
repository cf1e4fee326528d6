/*
 * Keeps the pending state and resumed result for owner.process. invokeSuspend stores the value,
 * sets the label's sign bit, and re-enters process with this object.
 */
package unnamed;

public final class ProcessContinuation extends D30 {
    public final Processor owner;
    public PendingState pending;
    public Object result;
    public int label;

    public ProcessContinuation(Processor processor, B30 continuation) {
        super(continuation);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
