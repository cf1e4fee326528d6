/*
 * Exposes one current value through getValue, typed as Object.
 */
package unnamed;

public interface ValueHolder {
    Object getValue();
}
