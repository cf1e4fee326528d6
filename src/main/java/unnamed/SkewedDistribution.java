/*
 * A piecewise rational curve that maps 0 to 0, probability to itself and 1 to 1, with skew bending
 * each side. literal gives the value and derivative its slope. With skew 1 both branches reduce to
 * the identity; for example, probability 0.5 and value 0.25 gives 0.125 / 0.5 = 0.25.
 */
package unnamed;

public final class SkewedDistribution extends Distribution {
   public double skew;
   public double probability;

   @Override
   public final double literal(double value) {
      double p = this.probability;
      double q = this.skew;
      double x;
      if (value < p) {
         // Below probability: at value 0 the numerator is 0, so the result is 0 whatever the skew.
         x = p * value / ((p - value) * q + value);
      } else {
         // At or above probability: at value equal to probability the fraction is p - 1, giving
         // exactly p, and at value 1 it is 0, giving 1.
         x = (value - 1.0) * (1.0 - p) / (1.0 - value - (p - value) * q) + 1.0;
      }
      return x;
   }

   // Slope of literal() at the given value.
   @Override
   public final double derivative(double value) {
      double p = this.probability;
      double q = this.skew;
      if (value < p) {
         double value_ = (p - value) * q + value;
         // Differentiating p·v / D with D = (p - v)·q + v simplifies to q·p² / D².
         return q * p * p / (value_ * value_);
      }
      double dim = p - 1.0;
      double value_ = (p - value) * -q - value + 1.0;
      // dim·q·dim is q·(1 - p)², the upper branch's numerator, over the square of that branch's
      // denominator.
      return dim * q * dim / (value_ * value_);
   }
}
