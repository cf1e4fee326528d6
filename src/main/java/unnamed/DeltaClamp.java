/*
 * Cuts a delta down to the smaller, by magnitude, of itself and the amount by which current +
 * delta goes past newValue, or to 0 when it does not go past in the delta's direction; the
 * interpolator is a fixed linear default.
 */
package unnamed;

public final class DeltaClamp implements DeltaFunction{
    @Override
    public final float clampDelta(float delta, float current, float newValue) {
        DeltaFunction.Companion.getClass();
        float safeToScrollDelta = delta;
        float projectedValue = current + safeToScrollDelta;
        // nothing to move when the span already fits, or when it overflows both edges
        if (((safeToScrollDelta >= 0f) && (projectedValue <= newValue)) || ((safeToScrollDelta < 0f) && (projectedValue > newValue))) {
            safeToScrollDelta = 0f;
        } else {
            // Example: delta 10, current 5 and newValue 12 give projected 15 and overshoot 3, so 3
            // is returned. With delta 1 and current 20 the overshoot is 9, so 1 is kept.
            if (!(Math.abs(safeToScrollDelta) < Math.abs(projectedValue - newValue))) {
                safeToScrollDelta = projectedValue - newValue;
            }
        }

        return safeToScrollDelta;
    }

    @Override
    public final Interpolator2 getInterpolator() {
        DeltaFunction.Companion.getClass();
        return LinearInterpolator2.DEFAULT;
    }
}
