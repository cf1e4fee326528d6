/*
 * Holds a processor's callbacks together with its controller so both can be passed and stored as
 * one value.
 */
package unnamed;

public final class ProcessorPair {
    public final ProcessorCallbacks callbacks;
    public final ProcessorController controller;

    public ProcessorPair(final ProcessorCallbacks callbacks, final ProcessorController controller) {
        this.callbacks = callbacks;
        this.controller = controller;
    }
}
