/*
 * MotionLayout that reacts to nested pre-scroll from a SwipeRefreshLayout so that a list inside it
 * scrolls back toward its top before the motion transition takes the gesture. For other scroll
 * sources, or when no RecyclerView is found, the default MotionLayout handling applies. Nothing
 * runs while interaction is disabled.
 */
package com.zenlera.designsystem.container

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SwipeRefreshMotionLayout(context: Context, attrs: AttributeSet?) :
    MotionLayout(context, attrs) {

    /**
     * True when the view can still scroll toward its top, that is, in the negative direction.
     */
    private val View.canScroll: Boolean get() = canScrollVertically(-1)

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // While interaction is disabled nothing is consumed and the transition does not move.
        if (!isInteractionEnabled) return

        if (target !is SwipeRefreshLayout) {
            super.onNestedPreScroll(target, dx, dy, consumed, type)
            return
        }

        // Only a RecyclerView among the direct children of the refresh layout's first ViewGroup
        // child is checked. Otherwise the default handling applies.
        val childForScroll = target.children.firstOrNull { it is ViewGroup } as? ViewGroup
        val recyclerView = childForScroll?.children?.find { it is RecyclerView }

        recyclerView?.run {
            when {
                // run is inline, so this return leaves onNestedPreScroll itself; e.g. dy = -12
                // with the list partway down consumes nothing and the list scrolls, while at the
                // top canScroll is false and super drives the transition.
                dy < 0 && canScroll -> return
                else -> super.onNestedPreScroll(target, dx, dy, consumed, type)
            }
        } ?: super.onNestedPreScroll(target, dx, dy, consumed, type)
    }
}
