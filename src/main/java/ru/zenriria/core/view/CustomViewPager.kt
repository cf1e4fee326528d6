/*
 * A ViewPager whose swiping can be switched off and whose page animations can be slowed or sped
 * up. At construction, reflection swaps the pager's internal scroller for a ScrollerCustomDuration
 * that keeps the pager's own interpolator, and setScrollDurationFactor forwards to it.
 */
package ru.zenriria.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.Interpolator
import androidx.viewpager.widget.ViewPager

class CustomViewPager @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) :
        ViewPager(context, attrs) {
    private var mScroller: ScrollerCustomDuration? = null

    /**
     * When this is false, both touch handlers return false, so touches pass through without moving
     * pages.
     */
    var enableSwipe = true

    init {
        postInitViewPager()
    }

    // Replaces the pager's private scroller so the scroll duration can be scaled
    private fun postInitViewPager() {
        try {
            val scrollerField = ViewPager::class.java.getDeclaredField("mScroller")
            scrollerField.isAccessible = true
            val interpolatorField = ViewPager::class.java.getDeclaredField("sInterpolator")
            interpolatorField.isAccessible = true

            // sInterpolator is static, hence get(null); reusing it keeps the usual easing while
            // only the duration changes.
            mScroller = ScrollerCustomDuration(context, interpolatorField.get(null) as Interpolator)
            scrollerField.set(this, mScroller)
        } catch (e: Exception) {
            // Keep the default scroller if reflection fails
        }

    }

    fun setScrollDurationFactor(scrollFactor: Double) {
        mScroller!!.setScrollDurationFactor(scrollFactor)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return enableSwipe && super.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return enableSwipe && super.onInterceptTouchEvent(event)
    }
}
