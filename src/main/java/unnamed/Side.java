/*
 * Enumerates TOP, BOTTOM, ALL and NONE as selectable sides.
 */
package unnamed;

public enum Side {
    TOP,
    BOTTOM,
    ALL,
    NONE
}
