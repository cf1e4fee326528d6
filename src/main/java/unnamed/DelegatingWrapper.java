/*
 * Reports the wrapped item's text as its own toString. A null delegate makes toString throw.
 */
package unnamed;

public final class DelegatingWrapper {
    public final WrappedItem delegate;

    public DelegatingWrapper(WrappedItem delegate) {
        this.delegate = delegate;
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
