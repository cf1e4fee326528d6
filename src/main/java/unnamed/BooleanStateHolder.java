/*
 * Holds one observable boolean state that starts as false.
 */
package unnamed;

public final class BooleanStateHolder {
    public final ObservableState state = ObservableState.of(Boolean.FALSE);
}
