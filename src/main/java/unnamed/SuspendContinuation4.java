/*
 * Continuation frame for StartupStatusResolver.runInitialization. Each resume stores the incoming
 * result, sets the sign bit of label, and calls runInitialization again with this frame.
 */
package unnamed;

public final class SuspendContinuation4 extends ContinuationBase {
    public StartupStatusResolver resolver;
    public Object result;
    public int label;
    public final StartupStatusResolver owner;

    public SuspendContinuation4(StartupStatusResolver startupStatusResolver, ContinuationHandle continuation) {
        super(continuation);
        this.owner = startupStatusResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only the sign bit, leaving the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runInitialization(this);
    }
}
