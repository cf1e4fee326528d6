/*
 * Declares a single call that produces a CallResult.
 */
package unnamed;

public interface Supplier {
   CallResult call();
}
