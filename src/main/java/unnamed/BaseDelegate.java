/*
 * Abstract DelegateContract base that keeps the DelegateTarget given to its constructor.
 */
package unnamed;

public abstract class BaseDelegate implements DelegateContract {
    public final DelegateTarget delegate;

    public BaseDelegate(DelegateTarget delegate) {
        this.delegate = delegate;
    }
}
