/*
 * A Scroller that multiplies every startScroll duration by a settable factor, 1.0 by default, so
 * its owner can slow or speed animations.
 */
package ru.zenriria.core.view

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

class ScrollerCustomDuration @JvmOverloads
constructor(context: Context, interpolator:
        Interpolator? = null, flywheel: Boolean = true) : Scroller(context, interpolator, flywheel) {
    private var mScrollFactor = 1.0

    /**
     * Set the factor by which the duration will change
     */
    fun setScrollDurationFactor(scrollFactor: Double) {
        mScrollFactor = scrollFactor
    }

    override fun startScroll(startX: Int, startY: Int,
                             dx: Int, dy: Int, duration: Int) {
        // For example, 250 ms with a factor of 2.0 gives 500 ms; toInt truncates any fraction.
        super.startScroll(startX, startY, dx, dy,
                (duration * mScrollFactor).toInt())
    }
}
