/*
 * Answers a list layout's axis questions for one direction. Direction 0 reads horizontal geometry
 * (left, right, width, left and right padding), and any other value reads vertical geometry. Child
 * edges extend the view bounds by decorInsets and margins, and sizes add margins to the decorated
 * measured size. Container extents come from the ListLayoutManager width, height and paddings.
 * getChildStart and getChildEnd share tmpRect, which transformedBoundingBox fills before each
 * read.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class MarginAwareOrientationHelper extends AxisHelper {
    /**
     * Every method treats any value other than 0 as the vertical axis.
     */
    public final int direction;

    public MarginAwareOrientationHelper(ListLayoutManager layoutManager, int direction) {
        super(layoutManager);
        this.direction = direction;
    }

    @Override
    public final int getDecoratedEnd(View child) {
        switch (direction) {
            case 0: {
                ItemLayoutParams layoutParams = (ItemLayoutParams) child.getLayoutParams();
                ItemLayoutParams innerLayoutParams = (ItemLayoutParams) child.getLayoutParams();
                // Example: right 100, right inset 4 and right margin 8 give an end of 112.
                return child.getRight() + innerLayoutParams.decorInsets.right + layoutParams.rightMargin;
            }

            default:
                break;
        }
        ItemLayoutParams layoutParams = (ItemLayoutParams) child.getLayoutParams();
        ItemLayoutParams innerLayoutParams = (ItemLayoutParams) child.getLayoutParams();
        return child.getBottom() + innerLayoutParams.decorInsets.bottom + layoutParams.bottomMargin;
    }

    @Override
    public final int getDecoratedMeasurement(View child) {
        switch (direction) {
            case 0: {
                ItemLayoutParams layoutParams = (ItemLayoutParams) child.getLayoutParams();
                // Example: a decorated width of 200 with margins of 8 and 8 gives 216.
                return ListLayoutManager.decoratedMeasuredWidth(child) + layoutParams.leftMargin + layoutParams.rightMargin;
            }

            default:
                break;
        }
        ItemLayoutParams layoutParams = (ItemLayoutParams) child.getLayoutParams();
        return ListLayoutManager.decoratedMeasuredHeight(child) + layoutParams.topMargin + layoutParams.bottomMargin;
    }

    @Override
    public final int getDecoratedMeasurementInOther(View child) {
        switch (direction) {
            case 0: {
                ItemLayoutParams layoutParams = (ItemLayoutParams) child.getLayoutParams();
                // Measures across the axis: with direction 0 this returns the height plus top and
                // bottom margins, the mirror of getDecoratedMeasurement.
                return ListLayoutManager.decoratedMeasuredHeight(child) + layoutParams.topMargin + layoutParams.bottomMargin;
            }

            default:
                break;
        }
        ItemLayoutParams layoutParams = (ItemLayoutParams) child.getLayoutParams();
        return ListLayoutManager.decoratedMeasuredWidth(child) + layoutParams.leftMargin + layoutParams.rightMargin;
    }

    @Override
    public final int getDecoratedStart(View child) {
        switch (direction) {
            case 0: {
                ItemLayoutParams layoutParams = (ItemLayoutParams) child.getLayoutParams();
                ItemLayoutParams innerLayoutParams = (ItemLayoutParams) child.getLayoutParams();
                // Example: left 20, left inset 4 and left margin 8 give 8; the result goes
                // negative when the inset plus margin exceed the view's left.
                return child.getLeft() - innerLayoutParams.decorInsets.left - layoutParams.leftMargin;
            }

            default:
                break;
        }
        ItemLayoutParams layoutParams = (ItemLayoutParams) child.getLayoutParams();
        ItemLayoutParams innerLayoutParams = (ItemLayoutParams) child.getLayoutParams();
        return child.getTop() - innerLayoutParams.decorInsets.top - layoutParams.topMargin;
    }

    @Override
    public final int getEnd() {
        switch (direction) {
            case 0: {
                // This is the full width, padding included; getEndAfterPadding subtracts the end
                // padding from it.
                return ((ListLayoutManager) this.layoutManager).width;
            }

            default:
                break;
        }
        return ((ListLayoutManager) this.layoutManager).height;
    }

    @Override
    public final int getEndAfterPadding() {
        switch (direction) {
            case 0: {
                ListLayoutManager layoutManager = (ListLayoutManager) this.layoutManager;
                // Example: a width of 1080 with right padding 24 gives 1056.
                return layoutManager.width - layoutManager.rightPadding();
            }

            default:
                break;
        }
        ListLayoutManager layoutManager = (ListLayoutManager) this.layoutManager;
        return layoutManager.height - layoutManager.bottomPadding();
    }

    @Override
    public final int getEndPadding() {
        switch (direction) {
            case 0: {
                return ((ListLayoutManager) this.layoutManager).rightPadding();
            }

            default:
                break;
        }
        return ((ListLayoutManager) this.layoutManager).bottomPadding();
    }

    @Override
    public final int getMode() {
        switch (direction) {
            case 0: {
                return ((ListLayoutManager) this.layoutManager).widthMode;
            }

            default:
                break;
        }
        return ((ListLayoutManager) this.layoutManager).heightMode;
    }

    @Override
    public final int getModeInOther() {
        switch (direction) {
            case 0: {
                // This is the opposite axis to getMode, so direction 0 returns the height mode.
                return ((ListLayoutManager) this.layoutManager).heightMode;
            }

            default:
                break;
        }
        return ((ListLayoutManager) this.layoutManager).widthMode;
    }

    @Override
    public final int getStartAfterPadding() {
        switch (direction) {
            case 0: {
                return ((ListLayoutManager) this.layoutManager).leftPadding();
            }

            default:
                break;
        }
        return ((ListLayoutManager) this.layoutManager).topPadding();
    }

    @Override
    public final int getTotalSpace() {
        switch (direction) {
            case 0: {
                ListLayoutManager layoutManager = (ListLayoutManager) this.layoutManager;
                // Equals getEndAfterPadding minus getStartAfterPadding; a width of 1080 with 24
                // padding on each side gives 1032.
                return layoutManager.width - layoutManager.leftPadding() - layoutManager.rightPadding();
            }

            default:
                break;
        }
        ListLayoutManager layoutManager = (ListLayoutManager) this.layoutManager;
        return layoutManager.height - layoutManager.topPadding() - layoutManager.bottomPadding();
    }

    @Override
    public final int getChildEnd(View child) {
        switch (direction) {
            case 0: {
                ((ListLayoutManager) this.layoutManager).transformedBoundingBox((Rect) this.tmpRect, child);
                // tmpRect is overwritten by every call here or in getChildStart, so only the
                // returned edge value outlives the call.
                return ((Rect) this.tmpRect).right;
            }

            default:
                break;
        }
        ((ListLayoutManager) this.layoutManager).transformedBoundingBox((Rect) this.tmpRect, child);
        return ((Rect) this.tmpRect).bottom;
    }

    @Override
    public final int getChildStart(View child) {
        switch (direction) {
            case 0: {
                ((ListLayoutManager) this.layoutManager).transformedBoundingBox((Rect) this.tmpRect, child);
                // This uses the same shared tmpRect as getChildEnd, filled afresh before the read.
                return ((Rect) this.tmpRect).left;
            }

            default:
                break;
        }
        ((ListLayoutManager) this.layoutManager).transformedBoundingBox((Rect) this.tmpRect, child);
        return ((Rect) this.tmpRect).top;
    }

    @Override
    public final void offsetChildren(int amount) {
        switch (direction) {
            case 0:
                ((ListLayoutManager) this.layoutManager).offsetHorizontally(amount);
                // Direction 0 shifts all children horizontally by amount; other directions shift
                // them vertically.
                return;

            default:
                ((ListLayoutManager) this.layoutManager).offsetVertically(amount);
                return;
        }
    }
}
