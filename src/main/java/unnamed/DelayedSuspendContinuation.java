/*
 * Continuation state for a suspend call to Delay.delay. On resume it stores the result, sets the
 * sign bit of label, and calls Delay.delay again with itself so that the call can tell it is being
 * resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayedSuspendContinuation extends ContinuationImpl {
    public Object result;

    public Mutex lock;

    public PendingChannel channel;

    public int label;

    public DelayedSuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Delay.delay(0L, this, null);
    }
}
