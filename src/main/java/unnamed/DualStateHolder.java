/*
 * Pairs two StateCell instances, each created with the holder.
 */
package unnamed;

public final class DualStateHolder extends SizeUtil {

    public final StateCell firstState = new StateCell();

    public final StateCell secondState = new StateCell();
}
