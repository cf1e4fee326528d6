/*
 * Captures the arguments of one call so invoke can repeat that call to Z60.d with a fresh
 * composer.
 */
package unnamed;

public final class ComposeActionInvoker implements oI0 {
   public final yk1 modifier;
   public final int first;
   public final int second;
   public final boolean firstFlag;
   public final boolean secondFlag;
   public final ZH0 action;
   public final int changed;

   public ComposeActionInvoker(yk1 modifier, int first, int second, boolean firstFlag, boolean secondFlag, ZH0 action, int changed) {
      this.modifier = modifier;
      this.first = first;
      this.second = second;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.action = action;
      this.changed = changed;
   }

   /**
    * changedArg must be a Number or the cast throws. The stored changed flags get bit 0 set before
    * jU1.A, so 4 becomes 5, and the result is always WH2.a.
    */
   public final Object invoke(Object composer, Object changedArg) {
      ((Number)changedArg).intValue();
      int updated = jU1.A(this.changed | 1);
      boolean secondFlag = this.secondFlag;
      ZH0 action = this.action;
      Z60.d(this.modifier, this.first, this.second, this.firstFlag, secondFlag, action, (bZ)composer, updated);
      return WH2.a;
   }
}
