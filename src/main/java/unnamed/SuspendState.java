/*
 * Continuation frame that stores a resumed result and re-enters KeyedLoader.load with itself as
 * the continuation.
 */
package unnamed;

public final class SuspendState extends ContinuationImpl {
    public Object result;
    public String key;
    public KeyedLoader parent;
    public final KeyedLoader owner;
    public int stateBits;

    public SuspendState(KeyedLoader loader, Continuation continuation) {
        super(continuation);
        this.owner = loader;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing keeps the lower state bits and sets only the sign bit; for example 1 becomes
        // -2147483647.
        this.stateBits |= Integer.MIN_VALUE;
        return KeyedLoader.load(this.owner, null, this);
    }
}
