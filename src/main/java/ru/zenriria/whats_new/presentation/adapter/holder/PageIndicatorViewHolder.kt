/*
 * Renders one page dot. bind sets the themed ellipse drawable and shows it fully opaque when its
 * page is selected, otherwise at 0.2 alpha.
 */
package ru.zenriria.whats_new.presentation.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.page_indicator_item.view.*
import ru.zenriria.whats_new.presentation.theme.PageIndicatorItemTheme

class PageIndicatorViewHolder(
    private val view: View,
    private val styleAttr: PageIndicatorItemTheme
): RecyclerView.ViewHolder(view) {

    //region public methods

    fun bind(isPageSelected: Boolean) {
        with(view) {
            // Both the image and the alpha are set on every bind because RecyclerView reuses
            // holders across positions.
            ellipse.setImageResource(styleAttr.ellipseDrawable)
            ellipse.alpha = if (isPageSelected) FULL_ALPHA else TRANSLUCENT_ALPHA
        }
    }

    //endregion

    companion object {
        private const val FULL_ALPHA = 1F
        private const val TRANSLUCENT_ALPHA = 0.2F
    }
}
