/*
 * Callback pair for request handling: one decides from an exception whether to retry, the other
 * returns a boolean for a request result.
 */
package unnamed;

public interface ErrorHandler
{
    boolean shouldRetry(final Exception p0);
    
    boolean handleResult(final RequestResult p0);
}
