/*
 * Single-method interface that decides whether two objects count as equal.
 */
package unnamed;

public interface EqualityChecker {
    boolean areEqual(Object first, Object second);
}
