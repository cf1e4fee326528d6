/*
 * Stores the resume result, sets bit 31 of labelBits, and re-enters BundleApi.execute with this
 * same object as its argument.
 */
package unnamed;

public final class CoroutineStateMachine extends D30 {
   public Object result;
   public int labelBits;
   public final BundleApi owner;

   public CoroutineStateMachine(BundleApi owner, B30 completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.execute(this);
   }
}
