/*
 * Builds four-corner shapes: a shared default with every corner a PercentCorner of 50, or fixed
 * sizes given once for all corners or per corner in argument order.
 */
package unnamed;

public abstract class RoundedShapes {
    public static final CornerShape defaultCorners;

    static {
        PercentCorner percentCorner = new PercentCorner(50);
        defaultCorners = new CornerShape(percentCorner, percentCorner, percentCorner, percentCorner);
    }

    public static final CornerShape fromAllCorners(float f) {
        // One FixedCorner instance is shared by all four corners.
        FixedCorner fixedCorner = new FixedCorner(f);
        return new CornerShape(fixedCorner, fixedCorner, fixedCorner, fixedCorner);
    }

    public static final CornerShape fromCorners(float f, float f2, float f3, float f4) {
        return new CornerShape(new FixedCorner(f), new FixedCorner(f2), new FixedCorner(f3), new FixedCorner(f4));
    }
}
