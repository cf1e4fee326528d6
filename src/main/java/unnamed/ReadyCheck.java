/*
 * Extends ValueHolder with a single boolean query telling whether it is ready.
 */
package unnamed;

public interface ReadyCheck extends ValueHolder {
    boolean isReady();
}
