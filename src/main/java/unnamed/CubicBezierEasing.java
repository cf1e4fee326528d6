/*
 * Cubic Bézier easing parsed from a string of the form name(x1, y1, x2, y2), with endpoints fixed
 * at (0,0) and (1,1). get maps an input x to an output y by bisecting for the curve parameter.
 * getDerivative estimates the slope dy/dx at that point. Both evaluate the curve through bezierX
 * and bezierY.
 */
package unnamed;

public final class CubicBezierEasing extends EasingFunction {
    public final double x1;
    public final double y1;
    public final double x2;
    public final double y2;

    /**
     * Parses the four numbers between the first '(' and the next ')', split on commas and trimmed;
     * for example "cubic(0.4, 0, 0.2, 1)" gives x1=0.4, y1=0, x2=0.2, y2=1. A missing comma or
     * closing parenthesis makes substring throw, and a bad number makes parseDouble throw.
     */
    public CubicBezierEasing(final String b) {
        super();
        this.definition = b;
        final int index = b.indexOf('(');
        final int index2 = b.indexOf(',', index);
        this.x1 = Double.parseDouble(b.substring(index + 1, index2).trim());
        final int n = index2 + 1;
        final int index3 = b.indexOf(',', n);
        this.y1 = Double.parseDouble(b.substring(n, index3).trim());
        final int n2 = index3 + 1;
        final int index4 = b.indexOf(',', n2);
        this.x2 = Double.parseDouble(b.substring(n2, index4).trim());
        final int n3 = index4 + 1;
        this.y2 = Double.parseDouble(b.substring(n3, b.indexOf(')', n3)).trim());
    }

    @Override
    public final double get(final double value) {
        // Inputs at or beyond the ends clamp to 0 and 1, matching the fixed endpoints.
        if (value <= 0.0) {
            return 0.0;
        }
        if (value >= 1.0) {
            return 1.0;
        }
        // Bisect for the curve parameter whose x matches, then interpolate y linearly
        double n = 0.5;
        double n2 = 0.5;
        // The step halves from 0.5 until it is at most 0.01, which takes six rounds and ends at
        // 0.0078125.
        while (n > 0.01) {
            final double bezierX = this.bezierX(n2);
            n *= 0.5;
            if (bezierX < value) {
                n2 += n;
            }
            else {
                n2 -= n;
            }
        }
        // Brackets the estimate one final step either side, so the interpolation spans about
        // 0.0156 of the parameter.
        final double n3 = n2 - n;
        final double bezierX2 = this.bezierX(n3);
        final double n4 = n2 + n;
        final double bezierX3 = this.bezierX(n4);
        final double bezierY = this.bezierY(n3);
        return (value - bezierX2) * (this.bezierY(n4) - bezierY) / (bezierX3 - bezierX2) + bezierY;
    }

    @Override
    public final double getDerivative(final double n) {
        // Uses the same bisection with a finer stop at 1e-4, which takes 13 halvings to a step of
        // about 6.1e-5. It returns the chord slope across that bracket. Unlike get, inputs outside
        // 0..1 are not clamped.
        double n2 = 0.5;
        double n3 = 0.5;
        while (n2 > 1.0E-4) {
            final double bezierX = this.bezierX(n3);
            n2 *= 0.5;
            if (bezierX < n) {
                n3 += n2;
            }
            else {
                n3 -= n2;
            }
        }
        final double n4 = n3 - n2;
        final double bezierX2 = this.bezierX(n4);
        final double n5 = n3 + n2;
        final double bezierX3 = this.bezierX(n5);
        final double bezierY = this.bezierY(n4);
        return (this.bezierY(n5) - bezierY) / (bezierX3 - bezierX2);
    }

    /**
     * Bernstein form with P0=0 and P3=1, so only the middle control points appear. For example,
     * with x1=0.25 and x2=0.75 at t=0.5: 0.09375 + 0.28125 + 0.125 = 0.5.
     */
    public final double bezierX(final double n) {
        return 3.0 * (1.0 - n) * (1.0 - n) * n * this.x1 + 3.0 * (1.0 - n) * n * n * this.x2 + n * n * n;
    }

    public final double bezierY(final double n) {
        return 3.0 * (1.0 - n) * (1.0 - n) * n * this.y1 + 3.0 * (1.0 - n) * n * n * this.y2 + n * n * n;
    }
}
