/*
 * Damped spring that advances by the input change since the previous call, integrating in
 * sub-steps with a midpoint-style update and optionally bouncing off 0 or 1. getInterpolation
 * keeps position, velocity and lastInput between calls, so each call continues from the last.
 * isStopped compares the spring's energy against threshold.
 */
package unnamed;

public final class SpringInterpolator implements Spring
{
    public double initialValue;
    public double mass;
    public float position;
    public float stiffness;
    public int flags;
    public float velocity;
    public float lastInput;
    public float threshold;
    public double target;
    
    @Override
    public final float getVelocity() {
        return 0.0f;
    }
    
    @Override
    public final float getInterpolation(final float n) {
        final double n2 = n - this.lastInput;
        final double mass = this.mass;
        final double initialValue = this.initialValue;
        // Integrate in sub-steps sized to the spring's natural period
        for (int n3 = (int)(9.0 / (4.0 * (n2 * Math.sqrt(mass / this.stiffness))) + 1.0), i = 0; i < n3; ++i) {
            final double target = n2 / n3;
            final double position = this.position;
            final double target2 = this.target;
            final double velocity = this.velocity;
            final double stiffness = this.stiffness;
            // Restoring term from displacement times mass plus damping from velocity times
            // initialValue; it is divided by stiffness below to get the acceleration.
            final double n4 = -mass * (position - target2) - initialValue * velocity;
            // Half-step velocity estimate, used to evaluate the force at the sub-step midpoint.
            final double n5 = velocity + n4 / stiffness * target / 2.0;
            final double n6 = (-(position + n5 * target / 2.0 - target2) * mass - n5 * initialValue) / stiffness * target;
            this.velocity = (float)(velocity + n6);
            // Position advances by the average of the old and new velocity over the sub-step.
            this.position = (float)((n6 / 2.0 + velocity) * target + position);
            // Bit 0 bounces the value off 0, bit 1 bounces it off 1
            final int flags = this.flags;
            if (flags > 0) {
                if (this.position < 0.0f && (flags & 0x1) == 0x1) {
                    // Mirrors the overshoot across 0 and reverses velocity; for example -0.1
                    // becomes 0.1.
                    this.position = -this.position;
                    this.velocity = -this.velocity;
                }
                if (this.position > 1.0f && (this.flags & 0x2) == 0x2) {
                    // Mirrors the overshoot across 1 and reverses velocity; for example 1.2
                    // becomes 0.8.
                    this.position = 2.0f - this.position;
                    this.velocity = -this.velocity;
                }
            }
        }
        this.lastInput = n;
        return this.position;
    }
    
    @Override
    public final boolean isStopped() {
        final double n = this.position - this.target;
        final double mass = this.mass;
        final double velocity = this.velocity;
        // Computes sqrt((mass·d² + v²·stiffness) / mass); with position at target this reduces to
        // |v|·sqrt(stiffness/mass).
        return Math.sqrt((mass * n * n + velocity * velocity * this.stiffness) / mass) <= this.threshold;
    }
}
