/*
 * Supplies the edge-dependent geometry for a SideSheetBehavior so that one callback can serve a
 * sheet on either side. Every method switches on edge: 0 uses left coordinates, left margins and
 * positive horizontal velocity, and any other value mirrors this with right coordinates, right
 * margins and negative velocity. Offsets are computed from the behavior fields l, m, n and o, read
 * on each call, and several methods build on getMaxOffset and getMinOffset.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetEdgeHelper extends SideSheetDragCallback {
    public final int edge;
    public final SideSheetBehavior behavior;

    public SideSheetEdgeHelper(SideSheetBehavior sideSheetBehavior, int i) {
        this.edge = i;
        this.behavior = sideSheetBehavior;
    }

    @Override
    public final boolean shouldSettleToEdge(View child) {
        int i = this.edge;
        SideSheetBehavior sideSheetBehavior = this.behavior;
        switch (i) {
            case 0:
                // Edge 0 settles when the right side lies left of half the gap between the max and
                // min offsets; max 0 and min -300 give a threshold of 150.
                return child.getRight() < (getMaxOffset() - getMinOffset()) / 2;
            default:
                // Mirrored test against the midpoint between the max offset and behavior field m.
                return child.getLeft() > (getMaxOffset() + sideSheetBehavior.m) / 2;
        }
    }

    @Override
    public final boolean isFlingDismiss(float xVelocity, float yVelocity) {
        switch (this.edge) {
            case 0:
                // Both edges use the same rule: the motion must be mostly horizontal and faster
                // than 500. An x velocity of 600 with a y of 100 counts; an x of 400 does not.
                return Math.abs(xVelocity) > Math.abs(yVelocity) && Math.abs(xVelocity) > 500;
            default:
                return Math.abs(xVelocity) > Math.abs(yVelocity) && Math.abs(xVelocity) > 500;
        }
    }

    @Override
    public final boolean isFlingTowardsEdge(float xVelocity) {
        switch (this.edge) {
            case 0:
                // Edge 0 treats positive x velocity as moving towards the edge; other edges use
                // negative velocity.
                return xVelocity > 0.0f;
            default:
                return xVelocity < 0.0f;
        }
    }

    @Override
    public final boolean isReleasedOpen(View child, float yVelocity) {
        int i = this.edge;
        SideSheetBehavior sideSheetBehavior = this.behavior;
        switch (i) {
            case 0:
                // Projects the position by velocity times behavior field k and compares the
                // magnitude with 0.5.
                return Math.abs(((float) child.getLeft()) + (yVelocity * sideSheetBehavior.k)) > 0.5f;
            default:
                return Math.abs(((float) child.getRight()) + (yVelocity * sideSheetBehavior.k)) > 0.5f;
        }
    }

    @Override
    public final float getFraction(int currentOffset) {
        switch (this.edge) {
            case 0:
                float minOffset = getMinOffset();
                // Uses float division from min to max; min -100, max 0 and current -50 give 0.5.
                // If the two offsets are equal, the result is infinite or NaN rather than an
                // exception.
                return (currentOffset - minOffset) / (getMaxOffset() - minOffset);
            default:
                float edgeOffset = this.behavior.m;
                // Measures back from field m, so a current value equal to m gives 0 and one equal
                // to the max offset gives 1.
                return (edgeOffset - currentOffset) / (edgeOffset - getMaxOffset());
        }
    }

    @Override
    public final int getMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.edge) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final int getEdgeMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.edge) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final int getMaxOffset() {
        int i = this.edge;
        SideSheetBehavior sideSheetBehavior = this.behavior;
        switch (i) {
            case 0:
                // Both branches clamp at zero; on the other edge, m 1000, l 300 and o 16 give 684.
                return Math.max(0, sideSheetBehavior.n + sideSheetBehavior.o);
            default:
                return Math.max(0, (sideSheetBehavior.m - sideSheetBehavior.l) - sideSheetBehavior.o);
        }
    }

    @Override
    public final int getMinOffset() {
        int i = this.edge;
        SideSheetBehavior sideSheetBehavior = this.behavior;
        switch (i) {
            case 0:
                // The edge 0 minimum is negative l minus o; other edges use m itself.
                return -sideSheetBehavior.l - sideSheetBehavior.o;
            default:
                return sideSheetBehavior.m;
        }
    }

    @Override
    public final int getHiddenOffset() {
        int i = this.edge;
        SideSheetBehavior sideSheetBehavior = this.behavior;
        switch (i) {
            case 0:
                return sideSheetBehavior.o;
            default:
                return sideSheetBehavior.m;
        }
    }

    @Override
    public final int getEdgeOffset() {
        switch (this.edge) {
            case 0:
                return -this.behavior.l;
            default:
                return getMaxOffset();
        }
    }

    @Override
    public final int getHiddenOffsetFor(View child) {
        int i = this.edge;
        SideSheetBehavior sideSheetBehavior = this.behavior;
        switch (i) {
            case 0:
                // The hidden offset is pushed one o beyond the child's far side.
                return child.getRight() + sideSheetBehavior.o;
            default:
                return child.getLeft() - sideSheetBehavior.o;
        }
    }

    @Override
    public final int getParentEdge(CoordinatorLayout parent) {
        switch (this.edge) {
            case 0:
                return parent.getLeft();
            default:
                return parent.getRight();
        }
    }

    @Override
    public final int getDragDirection() {
        switch (this.edge) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public final void setMarginForOffset(ViewGroup.MarginLayoutParams lp, int newLeft, int parentRight) {
        switch (this.edge) {
            case 0:
                // The margin changes only while newLeft is at most m; otherwise the layout params
                // are left as they are. Edge 0 takes the third argument directly.
                if (newLeft <= this.behavior.m) {
                    lp.leftMargin = parentRight;
                    return;
                }
                return;
            default:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                if (newLeft <= sideSheetBehavior.m) {
                    // For example, m 1000 and newLeft 700 give a right margin of 300.
                    lp.rightMargin = sideSheetBehavior.m - newLeft;
                    return;
                }
                return;
        }
    }

    @Override
    public final void setMargin(ViewGroup.MarginLayoutParams lp, int marginAmount) {
        switch (this.edge) {
            case 0:
                lp.leftMargin = marginAmount;
                return;
            default:
                lp.rightMargin = marginAmount;
                return;
        }
    }
}
