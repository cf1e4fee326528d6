/*
 * Runnable that, on each run, asks the app's request router for a fresh token and dispatches one
 * of two request codes with a callback that carries an id and a time. The constructor used decides
 * which code is sent.
 */
package unnamed;

public final class DelayedTask implements Runnable {
    public final int mode;
    public final ScheduledOwner owner;
    public final int id;
    public final long timeMillis;

    /**
     * The (int, long) parameter order selects mode 0, which dispatches code 1018.
     */
    public DelayedTask(ScheduledOwner scheduledOwner, int i, long j) {
        this.mode = 0;
        this.owner = scheduledOwner;
        this.id = i;
        this.timeMillis = j;
    }

    /**
     * The (long, int) parameter order selects mode 1, which dispatches code 1021; its callback
     * receives the time and id in that swapped order.
     */
    public DelayedTask(ScheduledOwner scheduledOwner, long j, int i) {
        this.mode = 1;
        this.owner = scheduledOwner;
        this.timeMillis = j;
        this.id = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.id;
        long j = this.timeMillis;
        ScheduledOwner scheduledOwner = this.owner;
        switch (this.mode) {
            case 0:
                int i2 = TaskIds.BASE;
                RequestRouter requestRouter = scheduledOwner.component.app.router;
                // A new token is made from the queue's holder each time, so running the task twice
                // dispatches two separate requests.
                RequestToken createToken = requestRouter.createToken((RequestHolder) requestRouter.queue.holder);
                requestRouter.dispatch(createToken, 1018, new RequestCallback(createToken, i, j));
                return;
            default:
                int i3 = TaskIds.BASE;
                RequestRouter requestRouter2 = scheduledOwner.component.app.router;
                RequestToken createToken2 = requestRouter2.createToken((RequestHolder) requestRouter2.queue.holder);
                requestRouter2.dispatch(createToken2, 1021, new RequestCallback(createToken2, j, i));
                return;
        }
    }
}
