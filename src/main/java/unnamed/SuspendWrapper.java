/*
 * Continuation that records the value it is resumed with and hands control back to delegate's
 * resume.
 */
package unnamed;

/**
 * Продолжение для suspend-вызова метода delegate.
 */
public final class SuspendWrapper extends ContinuationImpl {
    public final SuspendFunction delegate;
    public Object result;
    public int label;

    public SuspendWrapper(SuspendFunction delegate, Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the top bit of label before re-entering delegate.resume with this object as the
        // continuation.
        label |= 0x80000000;
        return delegate.resume(null, this);
    }
}
