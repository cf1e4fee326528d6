/*
 * Measures the children of a box-style layout. Each ordinary child is measured against the same
 * constraints, and the box takes whichever is larger in each direction: the minimum constraint or
 * the biggest child. Children whose BoxChildData sets matchParentSize are left out of that sizing
 * and measured afterwards at exactly the size the others produced. Placement goes to
 * BoxSingleChildPlacement or BoxMultiChildPlacement, which receive this policy, the placeables and
 * the final size. Intrinsic queries go to IntrinsicDefaults, and equals and hashCode depend only
 * on the alignment and the flag.
 */
package unnamed;

import java.util.List;

public final class BoxMeasurePolicy implements MeasurePolicy {
    public final LayoutAlignment alignment;
    /**
     * When true, children receive the incoming constraints unchanged, minimums included; when
     * false, they receive the copy built by ConstraintValues.copy instead.
     */
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(LayoutAlignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int height) {
        return IntrinsicDefaults.minIntrinsicWidth(this, intrinsicMeasureScope, measurables, height);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        boolean empty = measurables.isEmpty();
        EmptyAlignmentLines noAlignmentLines = EmptyAlignmentLines.INSTANCE;
        // With no children the box still takes the minimum width and height of its constraints and
        // places nothing.
        if (empty) {
            return scope.layout(ConstraintValues.minWidth(constraints), ConstraintValues.minHeight(constraints), noAlignmentLines, PlacementBlocks.empty);
        }
        long childConstraints;
        if (this.propagateMinConstraints) {
            childConstraints = constraints;
        } else {
            childConstraints = ConstraintValues.copy(0, 0, 0, 0, 10, constraints);
        }
        int size = measurables.size();
        int one = 1;
        // A single child takes a shorter path, without the two-pass loop and the MutableInt
        // holders.
        if (size == 1) {
            Measurable measurable = (Measurable) measurables.get(0);
            Object parentData = measurable.parentData();
            BoxChildData childData;
            if (parentData instanceof BoxChildData) {
                childData = (BoxChildData) parentData;
            } else {
                childData = null;
            }
            Placeable placeable;
            int width;
            int height;
            // A child without BoxChildData counts as an ordinary child. For example, minimums of
            // 100x50 and a child measuring 80x70 give a box of 100x70.
            if (childData != null ? !childData.matchParentSize : true) {
                placeable = measurable.measure(childConstraints);
                width = Math.max(ConstraintValues.minWidth(constraints), placeable.width);
                height = Math.max(ConstraintValues.minHeight(constraints), placeable.height);
            } else {
                // A matchParentSize child cannot affect the box size, so the box stays at the
                // minimum constraints and the child is measured at exactly that size.
                width = ConstraintValues.minWidth(constraints);
                height = ConstraintValues.minHeight(constraints);
                int minWidth = ConstraintValues.minWidth(constraints);
                int minHeight = ConstraintValues.minHeight(constraints);
                // Negative minimums are rejected before exact constraints are built from them.
                if ((minWidth < 0 || minHeight < 0 ? 0 : one) == 0) {
                    Preconditions.throwIllegalArgument("width(" + minWidth + ") and height(" + minHeight + ") must be >= 0");
                    throw null;
                }
                placeable = measurable.measure(SizeUtil.constraintsOf(minWidth, minWidth, minHeight, minHeight));
            }
            return scope.layout(width, height, noAlignmentLines, new BoxSingleChildPlacement(placeable, measurable, scope, width, height, this));
        }
        // Slots for matchParentSize children stay null until the second pass fills them.
        Placeable[] placeables = new Placeable[measurables.size()];
        // The running maxima start at the minimum constraints, so the result is never smaller than
        // them. The holders themselves are handed to the placement block, not just their values.
        MutableInt maxWidth = new MutableInt();
        maxWidth.value = ConstraintValues.minWidth(constraints);
        MutableInt maxHeight = new MutableInt();
        maxHeight.value = ConstraintValues.minHeight(constraints);
        int count = measurables.size();
        int hasMatchParent = 0;
        for (int index = 0; index < count; index++) {
            Measurable measurable = (Measurable) measurables.get(index);
            Object parentData = measurable.parentData();
            BoxChildData childData;
            if (parentData instanceof BoxChildData) {
                childData = (BoxChildData) parentData;
            } else {
                childData = null;
            }
            if (childData != null ? !childData.matchParentSize : true) {
                Placeable placeable = measurable.measure(childConstraints);
                placeables[index] = placeable;
                maxWidth.value = Math.max(maxWidth.value, placeable.width);
                maxHeight.value = Math.max(maxHeight.value, placeable.height);
            } else {
                hasMatchParent = 1;
            }
        }
        // In the second pass, matchParentSize children get constraints pinned to the size the
        // ordinary children produced. For example, maxima of 120x40 give a width range of 120..120
        // and a height range of 40..40.
        if (hasMatchParent != 0) {
            int widthValue = maxWidth.value;
            // An unbounded maximum cannot serve as a minimum, so Integer.MAX_VALUE falls back to a
            // minimum of 0 while the maximum stays unbounded.
            int minWidth = widthValue != Integer.MAX_VALUE ? widthValue : 0;
            int heightValue = maxHeight.value;
            long matchParentConstraints = SizeUtil.createConstraints(minWidth, widthValue, heightValue != Integer.MAX_VALUE ? heightValue : 0, heightValue);
            int count2 = measurables.size();
            for (int index = 0; index < count2; index++) {
                Measurable measurable = (Measurable) measurables.get(index);
                Object parentData = measurable.parentData();
                BoxChildData childData;
                if (parentData instanceof BoxChildData) {
                    childData = (BoxChildData) parentData;
                } else {
                    childData = null;
                }
                if (childData != null ? childData.matchParentSize : false) {
                    placeables[index] = measurable.measure(matchParentConstraints);
                }
            }
        }
        return scope.layout(maxWidth.value, maxHeight.value, noAlignmentLines, new BoxMultiChildPlacement(placeables, measurables, scope, maxWidth, maxHeight, this));
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int height) {
        return IntrinsicDefaults.maxIntrinsicWidth(this, intrinsicMeasureScope, measurables, height);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoxMeasurePolicy)) {
            return false;
        }
        BoxMeasurePolicy policy = (BoxMeasurePolicy) other;
        LayoutAlignment otherAlignment = policy.alignment;
        if (!Intrinsics.areEqual(this.alignment, otherAlignment)) {
            return false;
        }
        return this.propagateMinConstraints == policy.propagateMinConstraints;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int width) {
        return IntrinsicDefaults.minIntrinsicHeight(this, intrinsicMeasureScope, measurables, width);
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; they are
        // combined with the alignment hash in the usual 31-multiplier form, matching the two
        // fields equals compares.
        int i = this.propagateMinConstraints ? 1231 : 1237;
        return this.alignment.hashCode() * 31 + i;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int width) {
        return IntrinsicDefaults.maxIntrinsicHeight(this, intrinsicMeasureScope, measurables, width);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendClosing(new StringBuilder("BoxMeasurePolicy(alignment=").append(this.alignment).append(", propagateMinConstraints="), this.propagateMinConstraints,
                ')');
    }
}
