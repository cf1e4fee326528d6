/*
 * Stops the pull-to-refresh layout from claiming a gesture once the finger has moved sideways past
 * the system touch slop, so children that scroll horizontally keep it.
 */
package ru.zenriria.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

class CustomSwipeRefresh @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SwipeRefreshLayout(context, attrs) {

    private var mPrevX = 0f
    private val mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // This is set only on ACTION_DOWN, so each move measures total sideways travel
                // since the touch began. For example, with a slop of 16, down at x=100 and a move
                // to x=120 gives 20, which is not intercepted.
                mPrevX = event.x
                super.onInterceptTouchEvent(event)
            }
            MotionEvent.ACTION_MOVE -> {
                val eventX = event.x
                val xDiff = abs(eventX - mPrevX)
                // Horizontal drags are left to the children
                if (xDiff > mTouchSlop) {
                    false
                } else {
                    super.onInterceptTouchEvent(event)
                }
            }
            else -> super.onInterceptTouchEvent(event)
        }
    }
}
