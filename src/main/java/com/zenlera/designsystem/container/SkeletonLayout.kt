/*
 * Placeholder container that pulses the alpha of every child between 0.5 and 0 while it is
 * attached and visible. The animating flag stops a second start from stacking animations. Becoming
 * INVISIBLE or GONE, or detaching, clears the flag and the children's animations; attaching or
 * becoming visible starts the pulse again.
 */
package com.zenlera.designsystem.container

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children

class SkeletonLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    private var animating: Boolean = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startShimmer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animating = false
        children.forEach {
            it.clearAnimation()
        }
    }

    /**
     * This also fires when an ancestor changes visibility; the value passed is changedView's, and
     * startShimmer then checks this view's own visibility.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        when (visibility) {
            View.INVISIBLE, View.GONE -> {
                animating = false
                children.forEach {
                    it.clearAnimation()
                }
            }
            else -> startShimmer()
        }
    }

    fun startShimmer() {
        // Checks only this view's own visibility, so a visible view inside a hidden parent still
        // starts.
        if (animating || visibility != View.VISIBLE) {
            return
        }
        animating = true

        // One animation instance is shared by all children, so they pulse in step: 900 ms per
        // direction, reversing forever.
        val animation = AlphaAnimation(
            START_ANIMATION_ALPHA,
            END_ANIMATION_ALPHA
        ).apply {
            duration = ANIMATION_DURATION
            interpolator = AccelerateInterpolator()
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
        }

        children.forEach {
            it.startAnimation(animation)
        }
    }

    companion object {
        private const val ANIMATION_DURATION = 900L
        private const val START_ANIMATION_ALPHA = 0.5f
        private const val END_ANIMATION_ALPHA = 0.0f
    }
}
