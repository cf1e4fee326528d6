/*
 * Wraps one rect so that two positions compare, hash and print by that rect alone.
 */
package unnamed;

public final class TooltipPopupParentPosition {
   public final dV1 parentViewPositionRect;

   public TooltipPopupParentPosition(dV1 parentViewPositionRect) {
      this.parentViewPositionRect = parentViewPositionRect;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TooltipPopupParentPosition)) {
         return false;
      } else {
         TooltipPopupParentPosition position = (TooltipPopupParentPosition)other;
         // Equality is decided by bX0.s on the two rects.
         return bX0.s(this.parentViewPositionRect, position.parentViewPositionRect);
      }
   }

   public final int hashCode() {
      // Needs a non-null rect, because the hash is taken from it directly.
      return this.parentViewPositionRect.hashCode();
   }

   public final String toString() {
      // Prints as TooltipPopupParentPosition(parentViewPositionRect=<rect>).
      StringBuilder builder = new StringBuilder("TooltipPopupParentPosition(parentViewPositionRect=");
      builder.append(this.parentViewPositionRect);
      builder.append(')');
      return builder.toString();
   }
}
