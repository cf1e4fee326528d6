/*
 * Supplies one of the dialog's size values from its resources: kind 0 gives the minimum width, 1
 * the maximum width, and any other kind the margin. Each value is read when invoked, in pixels,
 * and cast to int, which drops any fraction.
 */
package unnamed;

import com.zenlera.smarthome.R;

public final class DialogDimensionProvider implements ArgumentProvider {
   public final int kind;
   public final DimensionDialogFragment owner;

   public DialogDimensionProvider(DimensionDialogFragment owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return (int)this.owner.requireResources().getDimension(R.dimen.dialog_fragment_min_width);
      case 1:
         return (int)this.owner.requireResources().getDimension(R.dimen.dialog_fragment_max_width);
      default:
         return (int)this.owner.requireResources().getDimension(R.dimen.dialog_fragment_margin);
      }
   }
}
