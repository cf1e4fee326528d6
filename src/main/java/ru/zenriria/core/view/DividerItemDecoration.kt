/*
 * A RecyclerView decoration that reserves space under every item except the last and paints a
 * divider drawable there. getItemOffsets and onDraw both compare the adapter position with
 * state.itemCount - 1, so the reserved space and the drawing agree. If the drawable is null, no
 * space is reserved and nothing is drawn.
 */
package ru.zenriria.core.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the drawable below every item of a vertical list except the last.
 */
class DividerItemDecoration(context: Context, @DrawableRes dividerResId: Int) : RecyclerView.ItemDecoration() {

    /**
     * Loaded once from the resource. Both callbacks treat null as no divider.
     */
    private val divider: Drawable? = ContextCompat.getDrawable(context, dividerResId)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With 5 items only position 4 gets a 0 bottom offset; positions 0 to 3 get the drawable's
        // intrinsic height.
        val isLast = position == state.itemCount - 1
        outRect.set(0, 0, 0, if (isLast) 0 else divider?.intrinsicHeight ?: 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Skips the last item so that nothing is painted where getItemOffsets reserved no
            // space.
            if (parent.getChildAdapterPosition(child) == state.itemCount - 1) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts below the child's bottom margin, inside the reserved offset. Its
            // left and right follow the list's padding, not the child's.
            val top = child.bottom + params.bottomMargin
            drawable.setBounds(left, top, right, top + drawable.intrinsicHeight)
            drawable.draw(canvas)
        }
    }
}
