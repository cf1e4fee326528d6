package com.zenlera.designsystem.recyclerview.layoutmanagers

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import unnamed.ItemSpacing

/**
 * A horizontal list whose items are as wide as the list less the spacing at each side, so the
 * neighbours show at the edges.
 */
class ScaledSpaceLinearLayoutManager(context: Context, private val spacing: ItemSpacing) :
    LinearLayoutManager(context, HORIZONTAL, false) {

    override fun measureChildWithMargins(child: View, widthUsed: Int, heightUsed: Int) {
        child.layoutParams.width = width - paddingStart - paddingEnd - 2 * spacing.value
        super.measureChildWithMargins(child, widthUsed, heightUsed)
    }
}
