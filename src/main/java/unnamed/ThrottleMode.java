/*
 * Enumerates three throttle settings, in ordinal order: IGNORE, RESPECT_PERFORMANCE, RESPECT_ALL.
 */
package unnamed;

public enum ThrottleMode {
   IGNORE,
   RESPECT_PERFORMANCE,
   RESPECT_ALL;
}
