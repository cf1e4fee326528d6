/*
 * Holds a suspend call's saved values and resumes it: invokeSuspend stores the result, sets
 * labelBits' sign bit, then calls SuspendHelper.resumeSuspend with this continuation.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationImpl {
   public Object sourceValue;
   public String sourceName;
   public String sourceTag;
   public Object sourceFirst;
   public Object resultValue;
   public int labelBits;

   @Override
   public final Object invokeSuspend(Object obj) {
      this.resultValue = obj;
      this.labelBits |= Integer.MIN_VALUE;
      return SuspendHelper.resumeSuspend(null, null, null, null, null, null, this);
   }

   public SuspendContinuation(Continuation continuation) {
      super(continuation);
   }
}
