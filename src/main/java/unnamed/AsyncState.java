/*
 * Progress states for an asynchronous operation: running, done or failed.
 */
package unnamed;

public enum AsyncState {
    IN_PROGRESS,
    DONE,
    FAIL
}
