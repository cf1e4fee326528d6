/*
 * A continuation for EventChannel.collectEvents. When resumed, it stores the incoming result, sets
 * the top bit of labelBits and calls collectEvents again, passing itself.
 */
package unnamed;

public final class ResultContinuation2 extends ContinuationImpl {
   public Object result;
   public EventRequest request;
   public EventChannel state;
   public EventSession session;
   public EventSender sender;
   public int labelBits;
   public final EventChannel outer;

   public ResultContinuation2(EventChannel outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Integer.MIN_VALUE is OR-ed in, so the top bit is set and the lower bits are kept.
      this.labelBits |= Integer.MIN_VALUE;
      // Returns either the completed result or suspension, as reported by collectEvents.
      return EventChannel.collectEvents(this.outer, null, this);
   }
}
