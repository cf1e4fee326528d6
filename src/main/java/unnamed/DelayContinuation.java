/*
 * Keeps the resumed result for owner.delay. invokeSuspend stores the value, sets the label's sign
 * bit, and re-enters delay with this object.
 */
package unnamed;

public final class DelayContinuation extends D30 {
    public final DelayOwner owner;
    public Object result;
    public int label;

    public DelayContinuation(DelayOwner delayOwner, B30 continuation) {
        super(continuation);
        this.owner = delayOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.delay(0L, null, this);
    }
}
