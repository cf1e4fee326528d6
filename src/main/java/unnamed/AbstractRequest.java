/*
 * Base class for queued requests. The constructor wraps the given request source in a
 * byte-counting data source and stores the policy, priority, queue, flags, tag and two timestamps
 * as they are passed in.
 */
package unnamed;

public abstract class AbstractRequest implements Request2 {
    public final ByteCountingDataSource source;
    public final RequestPolicy scheduler;
    public final int priority;
    public final RequestQueue queue;
    public final int flags;
    public final Object tag;
    public final long createdAt;
    public final long deadline;
    public final long sequenceId;

    public AbstractRequest(RequestSource requestSource, RequestPolicy requestPolicy, int i, RequestQueue requestQueue, int i2, Object obj, long j, long j2) {
        this.source = new ByteCountingDataSource(requestSource);
        this.scheduler = requestPolicy;
        this.priority = i;
        this.queue = requestQueue;
        this.flags = i2;
        this.tag = obj;
        this.createdAt = j;
        this.deadline = j2;
        // Every construction takes the next value from one shared atomic counter, so instances get
        // increasing sequence ids in the order they are built.
        this.sequenceId = RequestIdGenerator.counter.getAndIncrement();
    }
}
