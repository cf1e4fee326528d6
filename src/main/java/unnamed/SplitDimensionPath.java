/*
 * An animatable path value built from separate x and y values. getPathValue combines their
 * contents into one SplitPathValue. The value is static only when both parts are, and keyframe
 * access is not supported.
 */
package unnamed;

import java.util.List;

public final class SplitDimensionPath implements AnimatableValue {

    public final ListValueWrapper xValue;
    public final ListValueWrapper yValue;

    public SplitDimensionPath(ListValueWrapper xValue, ListValueWrapper yValue) {
        this.xValue = xValue;
        this.yValue = yValue;
    }

    @Override
    public final PathValue getPathValue() {
        PathValue xEquiv = this.xValue.getContent();
        PathValue yEquiv = this.yValue.getContent();
        // Both contents must be PathPointValue, or the casts throw ClassCastException.
        return new SplitPathValue((PathPointValue)xEquiv, (PathPointValue)yEquiv);
    }

    @Override
    public final List getKeyframes() {
        // Keyframes are never available here, so callers have to use getPathValue.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        return this.xValue.isStatic() && this.yValue.isStatic();
    }

}
