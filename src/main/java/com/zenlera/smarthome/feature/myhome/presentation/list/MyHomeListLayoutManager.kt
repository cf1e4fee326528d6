/*
 * A two-column grid whose span sizes come from MyHomeSpanSizeLookup, which receives this manager.
 * Predictive item animations are turned off, and smooth scrolling uses TopSmoothScroller.
 */
package com.zenlera.smarthome.feature.myhome.presentation.list

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.MyHomeListListener
import unnamed.MyHomeListener
import unnamed.MyHomeSpanSizeLookup
import unnamed.TopSmoothScroller

class MyHomeListLayoutManager(
    private val context: Context,
    listener: MyHomeListListener,
) : GridLayoutManager(
    context,
    SPAN_COUNT,
) {

    /**
     * Exposes the constructor argument under the MyHomeListener type.
     */
    val listener: MyHomeListener = listener

    init {
        spanSizeLookup = MyHomeSpanSizeLookup(this)
    }

    override fun supportsPredictiveItemAnimations(): Boolean = false

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val linearSmoothScroller = TopSmoothScroller(context)

        // NO_POSITION is ignored. Any other position gets a fresh scroller for each call.
        if (position != RecyclerView.NO_POSITION) {
            linearSmoothScroller.targetPosition = position
            startSmoothScroll(linearSmoothScroller)
        }
    }

    companion object {
        private const val SPAN_COUNT = 2
    }
}
