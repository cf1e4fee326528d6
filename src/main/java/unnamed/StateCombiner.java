/*
 * Suspend-style block that combines two counts and an optional pending item into a CombinedState.
 * invoke stores its arguments in a new instance and runs invokeSuspend at once, which reads the
 * fields back.
 */
package unnamed;

public final class StateCombiner extends SuspendBlock implements QuadFunction {
    public int left;
    public int right;
    public PendingItem value;

    public StateCombiner(int i, ResumeCallback callback) {
        super(i, callback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        PendingItem pendingItem = (PendingItem) obj3;
        // Each call gets its own instance, so separate calls never share the three fields.
        StateCombiner stateCombiner = new StateCombiner(4, (ResumeCallback) obj4);
        stateCombiner.left = intValue;
        stateCombiner.right = intValue2;
        stateCombiner.value = pendingItem;
        return stateCombiner.invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown before any field is read.
        ResultChecks.throwOnFailure(obj);
        int left = this.left;
        int right = this.right;
        PendingItem pendingItem = this.value;
        // The flag is true when either count is above zero or an item is pending. Example: left 0,
        // right 2, no item gives true, while 0, 0 and null give false. Negative counts do not set
        // it.
        return new CombinedState(left > 0 || right > 0 || pendingItem != null, left, right, pendingItem);
    }
}
