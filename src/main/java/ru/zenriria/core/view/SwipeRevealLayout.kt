/*
 * A FrameLayout whose last child is dragged horizontally by a ViewDragHelper over the first child.
 * The front view moves between paddingLeft and paddingLeft minus the back child's width. Touches
 * go to the helper unless dragLocked is set or there are fewer than two children. A release, open
 * or close settles the front view, and computeScroll advances the animation frame by frame.
 * isOpened survives relayout, because onLayout shifts the front view back to the open offset after
 * FrameLayout resets it.
 */
package ru.zenriria.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper

/**
 * A row whose front view (the last child) slides left to reveal the view behind it (the first
 * child), as wide as that view. While dragLocked the row does not move.
 */
class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Read at capture and on every touch event; setting it does not move or close the row.
     */
    var dragLocked = false

    /**
     * Set only by open and close. onLayout reads it to reapply the open position.
     */
    private var isOpened = false

    /**
     * Null with fewer than two children; then touches fall through to FrameLayout and moves do
     * nothing.
     */
    private val mainView: View? get() = if (childCount >= 2) getChildAt(childCount - 1) else null
    /**
     * Read live, so it is 0 before the first layout, when the back view has no width yet.
     */
    private val secondaryWidth: Int get() = if (childCount >= 2) getChildAt(0).width else 0

    private val dragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean =
            !dragLocked && child == mainView

        // A non-zero range lets the helper take horizontal drags away from clickable child views.
        override fun getViewHorizontalDragRange(child: View): Int = secondaryWidth

        // Limits the front view to the closed and fully open positions; with padding 0 and a back
        // width of 200, left stays in -200..0.
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int =
            left.coerceIn(paddingLeft - secondaryWidth, paddingLeft)

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // Past half the back width counts as open: with width 200, left -120 is below -100.
            val openedEnough = releasedChild.left - paddingLeft < -secondaryWidth / 2
            // A leftward fling opens wherever the row is, any rightward fling closes it, and only
            // a release at rest uses the halfway test.
            if (xvel < 0 || (xvel == 0f && openedEnough)) open(true) else close(true)
        }
    })

    /**
     * isOpened is set before the move, so a relayout during the animation lands on the open
     * position.
     */
    fun open(animation: Boolean) {
        isOpened = true
        moveMainView(paddingLeft - secondaryWidth, animation)
    }

    fun close(animation: Boolean) {
        isOpened = false
        moveMainView(paddingLeft, animation)
    }

    /**
     * An animated move starts a settle that computeScroll continues. An instant move aborts any
     * settle and shifts the view by its distance from the target.
     */
    private fun moveMainView(left: Int, animation: Boolean) {
        val main = mainView ?: return
        if (animation) {
            if (dragHelper.smoothSlideViewTo(main, left, main.top)) {
                ViewCompat.postInvalidateOnAnimation(this)
            }
        } else {
            dragHelper.abort()
            main.offsetLeftAndRight(left - main.left)
        }
    }

    /**
     * FrameLayout places the front view at its closed position; an open row is shifted left by the
     * back view's width.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (isOpened) mainView?.let { it.offsetLeftAndRight(paddingLeft - secondaryWidth - it.left) }
    }

    /**
     * The helper intercepts only once a drag starts, so taps still reach the children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        if (dragLocked || mainView == null) super.onInterceptTouchEvent(ev) else dragHelper.shouldInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (dragLocked || mainView == null) return super.onTouchEvent(event)
        dragHelper.processTouchEvent(event)
        // Returning true keeps the gesture coming here, so the helper can track it until release.
        return true
    }

    override fun computeScroll() {
        // continueSettling moves a smoothSlideViewTo one step; true means further frames are
        // needed.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }
}
