/*
 * Enumerates three overflow choices, in ordinal order: SUSPEND, DROP_OLDEST, DROP_LATEST.
 */
package unnamed;

public enum OverflowStrategy {
   SUSPEND,
   DROP_OLDEST,
   DROP_LATEST;
}
