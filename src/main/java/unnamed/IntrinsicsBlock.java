/*
 * Measure policy that, for kind 0, sizes its layout to fit its children, each measured with the
 * incoming constraints; any other kind throws IllegalStateException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IntrinsicsBlock extends MeasurePolicyBase {
    /**
     * Shared instance of kind 0. The message string is passed only to the superclass constructor.
     */
    public static final IntrinsicsBlock INSTANCE = new IntrinsicsBlock("Undefined intrinsics block and it is required", 0);
    public final int kind;

    public IntrinsicsBlock(String str, int kind) {
        super(str);
        this.kind = kind;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        switch (this.kind) {
            case 0:
                MeasureResult measureResult;
                // With no children, the layout takes the minimum width and height of the
                // constraints and uses MeasureAlignment.EMPTY for placement.
                if (list.isEmpty()) {
                    measureResult = measureScope.layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints), NoOpSpec.INSTANCE, MeasureAlignment.EMPTY);
                } else if (list.size() == 1) {
                    Placeable placeable = ((Measurable) list.get(0)).measure(constraints);
                    measureResult = measureScope.layout(SizeUtil.constrainWidth(placeable.width, constraints), SizeUtil.constrainHeight(placeable.height, constraints), NoOpSpec.INSTANCE, new PlaceableLambda(placeable, 11));
                } else {
                    ArrayList placeables = new ArrayList(list.size());
                    int size = list.size();
                    // Every child gets the same constraints, so no child's size affects another's
                    // measurement. The placeables are kept for PlaceableListLambda.
                    for (int i = 0; i < size; i++) {
                        placeables.add(((Measurable) list.get(i)).measure(constraints));
                    }
                    // Size to the largest measured child
                    int placeableCount = placeables.size();
                    int maxHeight = 0;
                    int maxWidth = 0;
                    // Example: children of 40x10 and 20x30 give maxWidth 40 and maxHeight 30,
                    // which are then constrained.
                    for (int i = 0; i < placeableCount; i++) {
                        Placeable placeable = (Placeable) placeables.get(i);
                        maxWidth = Math.max(placeable.width, maxWidth);
                        maxHeight = Math.max(placeable.height, maxHeight);
                    }
                    measureResult = measureScope.layout(SizeUtil.constrainWidth(maxWidth, constraints), SizeUtil.constrainHeight(maxHeight, constraints), NoOpSpec.INSTANCE, new PlaceableListLambda(placeables, 5));
                }
                return measureResult;
            default:
                throw new IllegalStateException("Undefined measure and it is required".toString());
        }
    }
}
