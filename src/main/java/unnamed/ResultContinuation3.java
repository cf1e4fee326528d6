/*
 * Holds suspension state for FlowOwner.execute: spilled locals, key, timeout, flag and label.
 * invokeSuspend stores the resumed result, sets label's top bit and calls execute again with zero
 * and null arguments and this object.
 */
package unnamed;

public final class ResultContinuation3 extends ContinuationBase {
    public Object firstSpill;
    public String key;
    public Object secondSpill;
    public Object thirdSpill;
    public long timeout;
    public boolean flag;
    public Object result;
    public int label;
    public final FlowOwner owner;

    public ResultContinuation3(FlowOwner flowOwner, ContinuationHandle continuation) {
        super(continuation);
        this.owner = flowOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.execute(0L, 0L, null, null, false, null, this);
    }
}
