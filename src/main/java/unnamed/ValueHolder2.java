/*
 * Carries one public, mutable DisposablePool reference, null until something assigns it.
 */
package unnamed;

public final class ValueHolder2 {
	public DisposablePool value;
}
