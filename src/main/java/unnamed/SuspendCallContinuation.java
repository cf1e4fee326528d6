/*
 * Continuation for EventRepository.load: on resume it stores the incoming result, sets the sign
 * bit of state, then calls load again with zeros, null and itself.
 */
package unnamed;

public final class SuspendCallContinuation extends D30 {
    public final EventRepository owner;

    public Object result;
    public int state;

    public SuspendCallContinuation(EventRepository eventRepository, B30 continuation) {
        super(continuation);
        this.owner = eventRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.load(0L, 0L, null, this);
    }
}
