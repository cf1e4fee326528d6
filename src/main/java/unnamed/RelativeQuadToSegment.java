/*
 * Value object for a path segment made of four floats, with field-wise equality, hashing and a
 * readable form.
 */
package unnamed;

public final class RelativeQuadToSegment extends UF1 {
   public final float dx1;
   public final float dy1;
   public final float dx2;
   public final float dy2;

   public RelativeQuadToSegment(float dx1, float dy1, float dx2, float dy2) {
      super(1, false, true);
      this.dx1 = dx1;
      this.dy1 = dy1;
      this.dx2 = dx2;
      this.dy2 = dy2;
   }

   /**
    * Float.compare makes NaN equal NaN and keeps 0.0 and -0.0 apart, which keeps equality
    * consistent with the bit-based hash.
    */
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RelativeQuadToSegment)) {
         return false;
      } else {
         RelativeQuadToSegment segment = (RelativeQuadToSegment)other;
         if (Float.compare(this.dx1, segment.dx1) != 0) {
            return false;
         } else if (Float.compare(this.dy1, segment.dy1) != 0) {
            return false;
         } else if (Float.compare(this.dx2, segment.dx2) != 0) {
            return false;
         } else {
            return Float.compare(this.dy2, segment.dy2) == 0;
         }
      }
   }

   public final int hashCode() {
      // Folds the four fields in order with a multiplier of 31, so the same values in a different
      // order usually hash differently.
      return Ec0.h(Ec0.h(Float.floatToIntBits(this.dx1) * 31, this.dy1, 31), this.dx2, 31) + Float.floatToIntBits(this.dy2);
   }

   public final String toString() {
      // The output reads like RelativeQuadTo(dx1=1.0, dy1=2.0, dx2=3.0, dy2=4.0).
      StringBuilder builder = new StringBuilder("RelativeQuadTo(dx1=");
      builder.append(this.dx1);
      builder.append(", dy1=");
      builder.append(this.dy1);
      builder.append(", dx2=");
      builder.append(this.dx2);
      builder.append(", dy2=");
      return Se.s(builder, this.dy2, ')');
   }
}
