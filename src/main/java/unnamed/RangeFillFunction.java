/*
 * Single-argument callback with two behaviours, chosen by the constructor that built it. Kind 0
 * takes a sub-range, finds where it overlaps the inclusive index window from..to, and stores a key
 * for each overlapping index in a key-to-index map and a key array. Kind 1 places every non-null
 * placeable at the offset its alignment gives inside a box of width from and height to.
 */
package unnamed;

public final class RangeFillFunction extends AbstractLambda implements Function1 {
    public final int kind;
    /**
     * Kind 0 uses from and to as the inclusive first and last index; kind 1 packs them as the box
     * size.
     */
    public final int from;
    public final int to;
    public final Object target;
    public final Object source;

    public RangeFillFunction(int i, int i2, KeyIndexMap keyIndexMap, KeyArray keyArray) {
        super(1);
        this.kind = 0;
        this.from = i;
        this.to = i2;
        this.target = keyIndexMap;
        this.source = keyArray;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SubRange subRange = (SubRange) obj;
                Function1 keyFactory = ((IntervalContent) subRange.source).getKey();
                int i = subRange.startIndex;
                // Clamps the window to this sub-range. E.g. from 5, to 20, startIndex 10 and size
                // 4 give max 10 and min 13, so indices 10 to 13 are filled; with no overlap, max
                // exceeds min and nothing runs.
                int max = Math.max(this.from, i);
                int min = Math.min(this.to, (i + subRange.size) - 1);
                if (max <= min) {
                    int i2 = max;
                    while (true) {
                        int i3 = i2 - i;
                        // The key factory takes the index relative to the sub-range; when there is
                        // no factory or it returns null, an IndexKey for the absolute index is
                        // used.
                        Object invoke = keyFactory != null ? keyFactory.invoke(Integer.valueOf(i3)) : null;
                        if (invoke == null) {
                            invoke = new IndexKey(i2);
                        }
                        ((KeyIndexMap) this.target).put(i2, invoke);
                        KeyArray keyArray = (KeyArray) this.source;
                        ((Object[]) keyArray.keys)[i2 - keyArray.offset] = invoke;
                        if (i2 == min) {
                            break;
                        }
                        i2++;
                    }
                }
                return Unit.INSTANCE;
            default:
                PlacementScope scope = (PlacementScope) obj;
                for (Placeable placeable : (Placeable[]) this.target) {
                    if (placeable != null) {
                        // The placeable's size and the from-by-to box are each packed as two ints,
                        // and align returns one packed offset.
                        long position = ((AlignedMeasurePolicy) this.source).config.alignment.align(LoaderCallback.packInts(placeable.width, placeable.height), LoaderCallback.packInts(this.from, this.to), LayoutDirection.Ltr);
                        // x is packed into the high 32 bits, y into the low 32 bits
                        PlacementScope.place(scope, placeable, (int) (position >> 32), (int) (4294967295L & position));
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public RangeFillFunction(Placeable[] placeableArr, AlignedMeasurePolicy measurePolicy, int i, int i2) {
        super(1);
        this.kind = 1;
        this.target = placeableArr;
        this.source = measurePolicy;
        this.from = i;
        this.to = i2;
    }
}
