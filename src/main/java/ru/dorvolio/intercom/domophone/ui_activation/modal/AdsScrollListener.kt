/*
 * Reports which page of a horizontally scrolled list is showing after each scroll event.
 */
package ru.dorvolio.intercom.domophone.ui_activation.modal

import androidx.recyclerview.widget.RecyclerView

class AdsScrollListener(private val scrollPositionListener: ScrollPositionListener): RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val horizontalScrollExtent = recyclerView.computeHorizontalScrollExtent()
        val horizontalScrollOffset = recyclerView.computeHorizontalScrollOffset()
        // Offset divided by visible width gives a page index when each item fills the width:
        // offset 1500 over extent 1000 is 1.5, which rounds to 2.
        val nowPosition = Math.round(horizontalScrollOffset.toFloat() / horizontalScrollExtent.toFloat())
        scrollPositionListener.nowPosition(nowPosition)
    }
}
