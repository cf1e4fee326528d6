/*
 * Holds interpolator instances created once when the class loads, plus helpers that map a fraction
 * onto a range of float or int values.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class InterpolatorUtils {
    public static final EaseInterpolator easeInInterpolator;
    public static final EaseInterpolator easeInOutInterpolator;
    public static final EaseInterpolator easeOutInterpolator;
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();

    static {
        easeInInterpolator = new EaseInterpolator(1);
        easeOutInterpolator = new EaseInterpolator(0);
        easeInOutInterpolator = new EaseInterpolator(2);
        new DecelerateInterpolator();
    }

    public static float lerp(float f, float f2, float f3) {
        return InterpolationMath.lerp(f2, f, f3, f);
    }

    /**
     * Returns f when f5 is at or below f3 and f2 when f5 is at or above f4; otherwise it lerps
     * with fraction (f5 - f3) / (f4 - f3). For example, f3 = 0, f4 = 10, f5 = 5 gives fraction
     * 0.5. If f3 equals f4, one of the first two tests always holds, so the division never runs.
     */
    public static float interpolateClamped(float f, float f2, float f3, float f4, float f5) {
        return f5 <= f3 ? f : f5 >= f4 ? f2 : lerp(f, f2, (f5 - f3) / (f4 - f3));
    }

    /**
     * Rounds the scaled span, then adds it to the start value: i = 10, i2 = 20, f = 0.25 gives
     * round(2.5) = 3, so 13.
     */
    public static int lerpInt(int i, float f, int i2) {
        return Math.round(f * (i2 - i)) + i;
    }
}
