/*
 * Saved state for a suspended ChainFlow.collect: the public fields keep values across suspension,
 * and invokeSuspend stores the resumed result, flags the label and calls collect again with this
 * continuation.
 */
package unnamed;

public final class ChainContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public ChainFlow savedFlow;

    public FlowCollector collector;

    public Throwable throwable;

    public long timestamp;

    public final ChainFlow flow;

    public ChainContinuation(ChainFlow chainFlow, Continuation continuation) {
        super(continuation);
        this.flow = chainFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering collect.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
