/*
 * Frame layout that shows or hides its content by changing its own layout height between 1 pixel
 * and the height measured on its first measure pass. Until that pass, expand and collapse only
 * record the flag; onMeasure then captures the height and applies the recorded state. After that,
 * calls either animate the height through startAnimation or set it directly along with visibility.
 * Detaching while expanded re-arms the first-measure capture.
 */
package com.zenlera.designsystem.container

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.zenlera.smarthome.R
import kotlin.math.max
import unnamed.CollapsingAnimatorListener
import unnamed.ExpandCollapseListener
import unnamed.StyleableIds

class CollapsingLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, DEFAULT_VALUE) {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Holds the full content height from the first measure: expand restores it and collapse
     * shrinks from it toward 1 pixel.
     */
    private var collapsedHeight = DEFAULT_VALUE
    /**
     * Starts with a placeholder animator, so clearAnimation and onDetachedFromWindow always have
     * one to cancel.
     */
    private var animator = ValueAnimator.ofInt(1, collapsedHeight)

    private val animatorListener = CollapsingAnimatorListener(this, 1)

    private var firstMeasure = true
    var expanded = true

    var animationDuration: Long = 600
        set(value) {
            // Negative durations clamp to 0.
            field = max(value, 0L)
        }

    init {
        context.obtainStyledAttributes(
            attrs,
            StyleableIds.CollapsingLayout,
            0,
            R.style.CustomView_Default
        ).apply {
            try {
                animationDuration = getInt(R.styleable.CollapsingLayout_collapsingAnimationDuration, 600).toLong()
                // Defaults to expanded; this flag is only recorded until the first measure applies
                // it.
                expanded = getBoolean(R.styleable.CollapsingLayout_collapsingExpanded, true)
            } finally {
                recycle()
            }
        }

        // The layout is focusable, and FOCUS_AFTER_DESCENDANTS lets its children take focus before
        // it does.
        setFocusable(true)
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS)
        setWillNotDraw(false)
    }

    // The listener is not kept.
    fun setExpandCollapseListener(listener: ExpandCollapseListener?) {
    }

    /**
     * Runs after collapse or expand has already flipped expanded; with a captured height of 400,
     * expanding animates 1→400 and collapsing 400→1. Each frame writes the value into
     * layoutParams.height and reapplies the params to trigger a new layout.
     */
    fun startAnimation() {
        animator = if (expanded) {
            ValueAnimator.ofInt(1, collapsedHeight)
        } else {
            ValueAnimator.ofInt(collapsedHeight, 1)
        }
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = animationDuration
        animator.addListener(animatorListener)
        animator.addUpdateListener {
            val value = it.animatedValue as Int
            val layoutParams = layoutParams
            layoutParams.height = value
            setLayoutParams(layoutParams)
        }
        animator.start()
    }

    fun collapse(animate: Boolean) {
        // Before the first measure there is no height yet, so only the flag is recorded for
        // onMeasure to apply.
        if (firstMeasure) {
            expanded = false
            return
        }
        // Does nothing when already collapsed or when no positive height was captured.
        if (!expanded || collapsedHeight <= 0) {
            return
        }
        expanded = false

        clearAnimation()
        if (animate) {
            startAnimation()
        } else {
            val layoutParams = layoutParams
            // The height goes to 1 pixel rather than 0, and the view is also set GONE.
            layoutParams.height = 1
            setLayoutParams(layoutParams)

            visibility = View.GONE
        }
    }

    fun expand(animate: Boolean) {
        if (firstMeasure) {
            expanded = true
            return
        }
        // Does nothing when already expanded or when no positive height was captured.
        if (expanded || collapsedHeight <= 0) {
            return
        }
        expanded = true

        clearAnimation()
        if (animate) {
            startAnimation()
        } else {
            val layoutParams = layoutParams
            // Restores the height captured on first measure and makes the view visible again.
            layoutParams.height = collapsedHeight
            setLayoutParams(layoutParams)

            visibility = View.VISIBLE
        }
    }

    override fun clearAnimation() {
        super.clearAnimation()
        animator.cancel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        animator.cancel()
        // Resetting this while expanded makes the next attach re-capture the height and re-apply
        // expanded without animation. A collapsed view is GONE and not measured, so it keeps its height.
        if (expanded) {
            firstMeasure = true
        }
    }

    /**
     * Only the first pass captures the height; e.g. content measuring 400 sets collapsedHeight to
     * 400, and if the flag says collapsed the measured height is overridden to 1 and the view
     * becomes GONE.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (firstMeasure) {
            collapsedHeight = measuredHeight

            if (!expanded) {
                setMeasuredDimension(measuredWidth, 1)
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
            firstMeasure = false
        }
    }
}
