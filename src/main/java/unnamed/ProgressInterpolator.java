/*
 * Computes currentValue once, at construction, by mapping a value from one range onto a target
 * range. Nothing in this class recomputes currentValue when the public fields change later.
 */
package unnamed;

public final class ProgressInterpolator {

    public final long startTime;
    public final long startValue;

    public long elapsed;
    public long endValue;

    public long minTarget;
    public long maxTarget;

    public final long duration;

    public long currentValue;

    public ProgressInterpolator(long startTime, long value, long duration, long target, long maxTarget, long animationDuration) {
        this.startTime = startTime;
        this.startValue = value;
        this.elapsed = 0;
        this.endValue = duration;
        this.minTarget = target;
        this.maxTarget = maxTarget;
        this.duration = animationDuration;
        // Arguments go by position: value fills interpolate's first parameter, the zero elapsed
        // its second, and the constructor's duration parameter the range end.
        this.currentValue = interpolate(
                this.startValue,
                this.elapsed,
                this.endValue,
                this.minTarget,
                this.maxTarget,
                this.duration
        );
    }

    public static long interpolate(
            long elapsed, long startValue, long endValue, long minTarget, long maxTarget, long duration) {
        // A range less than two wide returns minTarget early, which also keeps the division below
        // from dividing by zero.
        if ((minTarget + 1 >= maxTarget) || (startValue + 1 >= endValue)) {
            return minTarget;
        }

        // The float ratio is truncated toward zero into a long. The result is minTarget +
        // candidate - duration - candidate/20. Example: elapsed 50, start 0, end 100, min 0, max
        // 200, duration 10 give ratio 2.0, candidate 100 and 0+100-10-5 = 85, inside [0, 199].
        long candidate = (long) ((elapsed - startValue)
                * ((float) (maxTarget - minTarget) / (endValue - startValue)));

        // clamped to [minTarget; maxTarget - 1]
        return TaskIds.constrain(
                minTarget + candidate - duration - (candidate / 20),
                minTarget,
                maxTarget - 1
        );
    }
}
