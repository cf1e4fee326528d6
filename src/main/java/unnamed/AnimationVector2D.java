/*
 * A mutable two-component float vector addressed by index 0 and 1. Reading any other index returns
 * 0, and writing to one is ignored. equals compares both components with ==, and hashCode combines
 * their bit patterns.
 */
package unnamed;

public final class AnimationVector2D extends AnimationVector {
    public float v1;
    public float v2;

    public AnimationVector2D(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    public final float getComponent(int index) {
        switch (index) {
            case 0:
                return v1;
            case 1:
                return v2;
            default:
                // Out-of-range indices read as zero, so callers looping up to getSize never reach
                // this branch.
                return 0.0F;
        }
    }

    @Override
    public final int getSize() {
        return 2;
    }

    @Override
    public final AnimationVector newZero() {
        return new AnimationVector2D(0.0F, 0.0F);
    }

    @Override
    public final void reset() {
        this.v1 = 0.0F;
        this.v2 = 0.0F;
    }

    @Override
    public final void setComponent(int index, float v) {
        switch (index) {
            case 0:
                this.v1 = v;
                return;
            case 1:
                this.v2 = v;
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof AnimationVector2D) {
            AnimationVector2D that = (AnimationVector2D) other;
            // Uses primitive == on floats, so -0.0f equals 0.0f.
            return that.getComponent(0) == this.getComponent(0) && that.getComponent(1) == this.getComponent(1);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adding 0.0f turns -0.0f into 0.0f, so both zeros hash alike, in line with equals. For
        // (1, 2), the result is 31 * bits(1f) + bits(2f).
        int result = 31 * Float.floatToIntBits(this.getComponent(0) + 0.0f) + Float.floatToIntBits(this.getComponent(1) + 0.0f);
        return result;
    }

    @Override
    public final String toString() {
        return "AnimationVector2D: v1 = " + this.getComponent(0) + ", v2 = " + this.getComponent(1);
    }
}
