/*
 * Wraps a LayoutMeasurement for one line of laid-out items. Size, placement, alignment and ruler
 * queries are forwarded to delegate, while this class adds line state used to shift the line along
 * its axis. shift moves position by -delta and moves each unpinned item and its placement records
 * by +delta, but only within bounds drawn from mainSize, crossSize and the first and last items.
 * Of this object's own fields, shift changes only position, offset and wrapped; the rest stay as
 * constructed.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class MeasuredLine implements LayoutMeasurement {
    public final LineItem owner;
    /**
     * Moved by shift in the opposite direction to delta, and kept within 0 to
     * owner.sizeWithSpacing - 1.
     */
    public int position;
    /**
     * Set to true by the first accepted positive shift; this class never clears it.
     */
    public boolean wrapped;
    /**
     * Holds the delta of the last accepted shift, not a running total.
     */
    public float offset;
    public final float spacing;
    /**
     * When true, shift refuses every move and returns false.
     */
    public final boolean locked;
    public final TaskScope scope;
    public final Callback callback;
    public final long key;
    /**
     * The line's LineItems; shift reads the first and last of them to bound a move.
     */
    public final List items;
    /**
     * In shift's range checks, mainSize bounds the first item and crossSize bounds the last item.
     */
    public final int mainSize;
    public final int crossSize;
    public final int lineSpacing;
    public final boolean reversed;
    public final AlignmentSpec alignment;
    public final int startIndex;
    public final int endIndex;
    /**
     * Receives every LayoutMeasurement call, since this class adds no size logic of its own.
     */
    public final LayoutMeasurement delegate;


    /**
     * delegate is the fifth argument but is assigned last. The order has no effect, because no
     * field is read during construction.
     */
    public MeasuredLine(LineItem owner, int position, boolean wrapped, float offset, LayoutMeasurement delegate, float spacing,
                        boolean locked, TaskScopeImpl scope, Callback callback, long key, List items,
                        int mainSize, int crossSize, int lineSpacing, boolean reversed, AlignmentSpec alignment,
                        int startIndex, int endIndex) {
        this.owner = owner;
        this.position = position;
        this.wrapped = wrapped;
        this.offset = offset;
        this.spacing = spacing;
        this.locked = locked;
        this.scope = scope;
        this.callback = callback;
        this.key = key;
        this.items = items;
        this.mainSize = mainSize;
        this.crossSize = crossSize;
        this.lineSpacing = lineSpacing;
        this.reversed = reversed;
        this.alignment = alignment;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.delegate = delegate;
    }

    @Override
    public final int getWidth() {
        return delegate.getWidth();
    }

    @Override
    public final int getHeight() {
        return delegate.getHeight();
    }

    @Override
    public final void place() {
        delegate.place();
    }

    @Override
    public final Map getAlignmentMap() {
        return delegate.getAlignmentMap();
    }

    @Override
    public final UnaryFunction getRulerProvider() {
        return delegate.getRulerProvider();
    }

    /**
     * Packs the delegate's current width and height into one long through SizePacking, reading
     * both again on each call.
     */
    public final long getPackedSize() {
        return SizePacking.pack(this.delegate.getWidth(), this.delegate.getHeight());
    }

    /**
     * Returns true only when the move was applied. On false nothing has changed, because every
     * check runs before the first write.
     */
    public final boolean shift(int delta, boolean applyToItems) {
        if (!this.locked && !this.items.isEmpty()) {
            LineItem owner = this.owner;
            if (owner != null) {
                // The new position must stay within 0 to owner.sizeWithSpacing - 1. For example,
                // with 5 there and position 2, delta 3 gives -1 and is refused.
                int itemsCount = owner.sizeWithSpacing;
                if (position - delta >= 0 && position - delta < itemsCount) {
                    LineItem first = (LineItem) CollectionsKt2.first(items);
                    LineItem last = (LineItem) CollectionsKt2.last(items);
                    // A pinned item at either end blocks the whole shift, while pinned items in
                    // between are only skipped below.
                    if (!first.pinned && !last.pinned) {
                        int crossSize = this.crossSize;
                        int mainSize = this.mainSize;

                        if (delta < 0) {
                            // For a negative delta, the room is how far the first item's far edge
                            // passes mainSize and the last item's passes crossSize. For example,
                            // first 10+120-100=30 and last 40+80-100=20 give a room of 20, so
                            // delta -10 passes and delta -20 is refused.
                            int firstDiff = first.offset + first.sizeWithSpacing - mainSize;
                            int lastDiff = last.offset + last.sizeWithSpacing - crossSize;

                            int minDiff = Math.min(firstDiff, lastDiff);
                            if (-delta >= minDiff) {
                                return false;
                            }
                        } else {
                            // For a zero or positive delta, the room is the gap from each end
                            // item's offset to its bound. For example, min(100-10, 100-40)=60
                            // accepts delta 30 and refuses delta 60.
                            int minDim = Math.min(mainSize - first.offset, crossSize - last.offset);
                            if (delta >= minDim) {
                                return false;
                            }
                        }

                        // Items move by +delta while position moves by -delta; for example,
                        // position 4 with delta 2 becomes 2.
                        position -= delta;

                        int itemsCount2 = this.items.size();
                        for (int i = 0; i < itemsCount2; i++) {
                            LineItem item = (LineItem) this.items.get(i);
                            if (!item.pinned) {
                                // Pinned items keep both their offsets and their placement
                                // records.
                                item.offset += delta;
                                int[] offsets = item.placementOffsets;
                                int m = offsets.length;
                                for (int j = 0; j < m; j++) {
                                    // placementOffsets holds coordinate pairs. A vertical item
                                    // shifts the odd (second) entries and a horizontal one the
                                    // even (first) entries, so [a0,b0,a1,b1] on a vertical item
                                    // changes b0 and b1.
                                    if ((item.vertical && j % 2 == 1) || (!item.vertical && j % 2 == 0)) {
                                        offsets[j] += delta;
                                    }
                                }

                                // When applyToItems is set, placement records found in
                                // placementTracker by index and item key move too; indices with no
                                // record are skipped.
                                if (applyToItems) {
                                    int placeablesCount = item.placeables.size();
                                    for (int k = 0; k < placeablesCount; k++) {
                                        PlacementState placeable = item.placementTracker.find(k, item.key);
                                        if (placeable != null) {
                                            // rawOffset holds two ints in one long, the high 32
                                            // bits first and the low 32 bits second. Vertical
                                            // items add delta to the low half and horizontal ones
                                            // to the high half, then the pair is repacked through
                                            // DimensUtils.
                                            long packedSize = placeable.rawOffset;
                                            long updatedPosition;
                                            if (item.vertical) {
                                                updatedPosition = DimensUtils.packOffset((int) (packedSize >> 32), (int) (packedSize & 0xFFFFFFFFL) + delta);
                                            } else {
                                                updatedPosition = DimensUtils.packOffset((int) (packedSize >> 32) + delta, (int) (packedSize & 0xFFFFFFFFL));
                                            }
                                            placeable.rawOffset = updatedPosition;
                                        }
                                    }
                                }
                            }
                        }

                        this.offset = delta;
                        if (!this.wrapped && delta > 0) {
                            this.wrapped = true;
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
