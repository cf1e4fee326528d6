/*
 * Resumes a suspended run of its owner. It keeps the resumed result, sets the sign bit of
 * labelBits to mark the call as a resume, and calls run again with itself.
 */
package unnamed;

public final class SuspendStateMachine2 extends ContinuationImpl {
   public Object result;
   public int labelBits;
   public final SuspendingTask owner;

   public SuspendStateMachine2(SuspendingTask owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.run(null, this);
   }
}
