/*
 * Immutable pair of horizontal scale and skew for text, with DEFAULT as scale 1 and skew 0.
 */
package unnamed;

public final class TextGeometricTransform {

    public static final TextGeometricTransform DEFAULT = new TextGeometricTransform(1.0f, 0.0f);

    public final float scaleX;

    public final float skewX;

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextGeometricTransform textGeometricTransform)) {
            return false;
        }
        // Uses == on floats, so 0.0f equals -0.0f and a NaN value never equals itself.
        return this.scaleX == textGeometricTransform.scaleX && this.skewX == textGeometricTransform.skewX;
    }

    @Override
    public final int hashCode() {
        // Adding 0.0f turns -0.0f into +0.0f, keeping hashes equal for values equals treats as
        // equal; scaleX is weighted by 31.
        return Float.floatToIntBits(this.skewX + 0.0f) + (Float.floatToIntBits(this.scaleX + 0.0f) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextGeometricTransform(scaleX=");
        sb.append(this.scaleX);
        sb.append(", skewX=");
        return CancellationHelper.appendFloatAndChar(sb, this.skewX, ')');
    }
}
