/*
 * Removes a range from a MethodTarget: execute passes argument 0 as the start index and argument 1
 * as the count, and argumentName names those two arguments, deferring to the superclass for other
 * indices.
 */
package unnamed;

public final class IndexedListOperation extends IndexedOperation {

    public static final IndexedListOperation INSTANCE = new IndexedListOperation(2, 0, 2);

    @Override
    public final void execute(IndexedArgs indexedArgs, MethodTarget methodTarget, OperationOptions operationOptions, Callback callback) {
        methodTarget.remove(indexedArgs.getInt(0), indexedArgs.getInt(1));
    }

    @Override
    public final String argumentName(int index) {
        if (CounterUtils.isSame(index, 0)) {
            return "removeIndex";
        }
        if (CounterUtils.isSame(index, 1)) {
            return "count";
        }
        return super.argumentName(index);
    }

    public IndexedListOperation(int i, int j, int k) {
        super(i, j, k);
    }
}
