/*
 * Continuation state for a suspending emit on an Emitter, with fields to hold values between
 * suspensions. On resume it stores the result, sets the sign bit of state and calls owner.emit
 * again with itself, so the call can tell it is being resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingFetchContinuation extends ContinuationImpl {
    public Object result;

    public Emitter source;

    public final Emitter owner;

    public SinkCollector collector;

    public Sink sink;

    public StreamItem item;

    public Object pendingValue;

    public int state;

    public SuspendingFetchContinuation(Emitter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
