package unnamed;

/**
 * Receiver for a CallbackResult passed in by the caller.
 */
public interface ResultCallback {
    public void onResult(CallbackResult result);
}
