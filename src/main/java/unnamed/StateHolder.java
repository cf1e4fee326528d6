/*
 * Holds a single Store, created eagerly when the holder is constructed.
 */
package unnamed;

public final class StateHolder {
    public final Store store = new Store();
}
