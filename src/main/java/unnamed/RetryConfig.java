/*
 * Holds a retry count and a callback, with a fixed timeout of 60000 ms.
 */
package unnamed;

public final class RetryConfig {
    public final int retryCount;
    public final Callback callback;
    /**
     * Set by its initializer, so every instance has the same one-minute timeout.
     */
    public final long timeoutMillis = 60000L;

    public RetryConfig(int retryCount, Callback callback) {
        this.retryCount = retryCount;
        this.callback = callback;
    }
}
