/*
 * Continuation for EventDispatcher.dispatch. invokeSuspend stores the resumed value, sets the sign
 * bit of labelState and calls dispatch again with null and itself.
 */
package unnamed;

public final class ContinuationInvoker extends D30 {
    public final EventDispatcher owner;
    public int labelState;
    public Object result;

    public ContinuationInvoker(EventDispatcher owner, B30 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The OR keeps the lower bits of labelState unchanged.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
