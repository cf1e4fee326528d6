/*
 * Draws a divider line under each event and group row of a RecyclerView, on top of the row
 * content. For each attached child it reads the adapter view type of that row and of the next one.
 * It then places the drawable just below the child's bottom margin, one intrinsic height tall,
 * with its right edge at the parent's right padding. The left edge is indented for event rows.
 * Group rows, rows followed by a group divider and the last row start at the parent's left
 * padding.
 */
package ru.dorvolio.intercom.events

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenlera.smarthome.R
import ru.dorvolio.intercom.core.App

class EventsItemDecoration: RecyclerView.ItemDecoration() {

    /**
     * Loaded once from application resources and shared by every row drawn; its bounds are reset
     * before each draw.
     */
    private val divider: Drawable = App.instance.resources.getDrawable(R.drawable.events_divider)

    /**
     * These view types must match the values the adapter returns from getItemViewType;
     * TYPE_END_OF_LIST stands in for the next type when the row is the last item.
     */
    companion object {
        private const val TYPE_EVENT = 0
        private const val TYPE_GROUP = 1
        private const val TYPE_GROUP_DIVIDER = 2
        private const val TYPE_END_OF_LIST = -1

        // Pixels added to the left padding for event rows, since Canvas bounds are in raw pixels.
        private const val EXTRA_MARGIN = 32
        private const val DEFAULT_BOTTOM_MARGIN = 0
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val view: View = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(view)
            val lastIndex = state.itemCount - 1
            val viewType: Int? = parent.adapter?.getItemViewType(position)
            // Uses state.itemCount to find the last position; for the last row the adapter is not
            // asked about position + 1.
            val nextViewType: Int? = if(position != lastIndex) parent.adapter?.getItemViewType(position + 1) else TYPE_END_OF_LIST
            if (viewType == TYPE_EVENT || viewType == TYPE_GROUP) {
                val params = view.layoutParams as? RecyclerView.LayoutParams
                val bottomMargin = params?.bottomMargin ?: DEFAULT_BOTTOM_MARGIN
                val top: Int = view.bottom + bottomMargin
                val bottom: Int = top + divider.intrinsicHeight
                val rightMargin = parent.paddingRight
                val right: Int = parent.width - rightMargin
                // With paddingLeft 16, a group row starts at 16 and an event row at 48, unless the
                // next-type check below overrides it.
                val firstMargin = (if(viewType == TYPE_GROUP) parent.paddingLeft else parent.paddingLeft + EXTRA_MARGIN)
                // Full-width divider before a group divider and after the last item
                val leftMargin = if(nextViewType == TYPE_GROUP_DIVIDER || nextViewType == TYPE_END_OF_LIST) {
                    parent.paddingLeft
                } else firstMargin
                val left = leftMargin
                divider.setBounds(left, top, right, bottom)
                divider.draw(c)
            }
        }
    }
}
