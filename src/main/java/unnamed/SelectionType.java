/*
 * Two selection modes: a single item or a period.
 */
package unnamed;

public enum SelectionType {
    SINGLE,
    PERIOD
}
