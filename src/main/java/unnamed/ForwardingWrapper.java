/*
 * Final MessageWrapper that passes its message to the superclass unchanged.
 */
package unnamed;

public final class ForwardingWrapper extends MessageWrapper {
    public ForwardingWrapper(WrappedMessage message) {
        super(message);
    }
}
