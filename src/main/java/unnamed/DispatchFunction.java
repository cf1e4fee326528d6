/*
 * Captures the arguments for one of three composable calls, chosen by variant, and repeats that
 * call each time invoke receives a composer.
 */
package unnamed;

public final class DispatchFunction implements oI0 {
   public final int variant;
   public final Object first;
   public final boolean firstFlag;
   public final boolean secondFlag;
   public final Object second;
   public final int changed;

   /**
    * variant picks the target. 0 casts first and second to ZH0 for fx.d, 1 casts them to dI0 and
    * yk1 for DimensUtils.render, and the other constructor fixes variant at 2.
    */
   public DispatchFunction(boolean firstFlag, boolean secondFlag, bI0 first, Object second, int changed, int variant) {
      this.variant = variant;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.first = first;
      this.second = second;
      this.changed = changed;
   }

   public DispatchFunction(mA2 first, boolean firstFlag, boolean secondFlag, dI0 second, int changed) {
      this.variant = 2;
      this.first = first;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.second = second;
      this.changed = changed;
   }

   public final Object invoke(Object composer, Object changedArg) {
      int updated;
      WH2 unit = WH2.a;
      // Every branch first requires changedArg to be a Number. It then passes jU1.A(changed | 1),
      // so changed 6 becomes 7, and returns WH2.a.
      switch(this.variant) {
      case 0:
         ((Number)changedArg).intValue();
         updated = jU1.A(this.changed | 1);
         fx.d(this.firstFlag, this.secondFlag, (ZH0)this.first, (ZH0)this.second, (bZ)composer, updated);
         return unit;
      case 1:
         ((Number)changedArg).intValue();
         updated = jU1.A(this.changed | 1);
         DimensUtils.render(this.firstFlag, this.secondFlag, (dI0)this.first, (yk1)this.second, (bZ)composer, updated);
         return unit;
      default:
         ((Number)changedArg).intValue();
         updated = jU1.A(this.changed | 1);
         TextFieldComponentsKt.PasswordVisibilityToggle((mA2)this.first, this.firstFlag, this.secondFlag, (dI0)this.second, (bZ)composer, updated);
         return unit;
      }
   }
}
