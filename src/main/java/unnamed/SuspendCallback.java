/*
 * Resume frame for RetryDelegate.execute: on resume it stores the result and calls execute again
 * with itself.
 */
package unnamed;

public final class SuspendCallback extends D30 {

   public int label;
   public Object result;
   public final RetryDelegate owner;
   public RetryDelegate target;


   public SuspendCallback(RetryDelegate owner, B30 completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Bit 31 is set on the label, so for example a label of 1 becomes -2147483647.
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(this);
   }
}
