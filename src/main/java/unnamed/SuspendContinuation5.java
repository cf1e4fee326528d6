/*
 * Resumption frame for SuspendHandler.perform. It keeps the resumed result and the label, then
 * re-enters perform with itself as the frame.
 */
package unnamed;

public final class SuspendContinuation5 extends SuspendFrame {
    public Object result;
    public int label;
    public final SuspendHandler owner;

    public SuspendContinuation5(SuspendHandler suspendHandler, Resumable continuation) {
        super(continuation);
        this.owner = suspendHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call.
        this.label |= 0x80000000;
        // The first argument is null on every resumption through this frame.
        return owner.perform(null, this);
    }
}
