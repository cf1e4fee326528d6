/*
 * A suspendable two-argument function that answers whether an int is greater than zero. invoke
 * builds a fresh instance through create, which stores the number in value, then runs
 * invokeSuspend at once with the unit value. invokeSuspend rethrows a failed result first and
 * otherwise returns value > 0. For example, 3 gives true, while 0 and -2 give false.
 */
package unnamed;

public final class PositiveCheckContinuation extends SuspendBody implements BinaryFunction {
    public int value;

    public PositiveCheckContinuation(int arity, ContinuationHandle continuation) {
        super(arity, continuation);
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        PositiveCheckContinuation positiveCheckContinuation = new PositiveCheckContinuation(2, continuation);
        positiveCheckContinuation.value = ((Number) obj).intValue();
        return positiveCheckContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        ContinuationHandle continuation = (ContinuationHandle) obj2;
        return ((PositiveCheckContinuation) create(Integer.valueOf(intValue), continuation)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        return Boolean.valueOf(this.value > 0);
    }
}
