/*
 * Sends a request through the router of its target's host when run. It casts target to
 * ScheduledOwner, takes a new token from the router, and sends that token with a callback built
 * from key, length and offset. Kind 0 sends request code 1008 with a TimedRequestCallback; any
 * other kind sends 1016 with a RequestCallback.
 */
package unnamed;

public final class ScheduledCallRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final String key;
    public final long offset;
    public final long length;

    public ScheduledCallRunnable(Object target, String key, long offset, long length, int i) {
        this.kind = i;
        this.target = target;
        this.key = key;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final void run() {
        RequestRouter requestRouter;
        RequestToken requestToken;
        RequestCallback requestCallback;
        Object obj = this.target;
        int i = this.kind;
        // target must be a ScheduledOwner, or run throws ClassCastException.
        ScheduledOwner scheduledOwner = (ScheduledOwner) obj;
        scheduledOwner.getClass();
        switch (i) {
            case 0:
                int id = TaskIds.BASE;
                requestRouter = scheduledOwner.source.host.router;
                RequestToken token = requestRouter.newToken();
                // Both callbacks take length before offset, the reverse of the constructor's
                // order.
                requestRouter.send(token, 1008, new TimedRequestCallback(token, this.key, this.length, this.offset));
                break;
            default:
                int defaultId = TaskIds.BASE;
                requestRouter = scheduledOwner.source.host.router;
                requestToken = requestRouter.newToken();
                requestCallback = new RequestCallback(requestToken, this.key, this.length, this.offset);
                requestRouter.send(requestToken, 1016, requestCallback);
                break;
        }
    }
}
