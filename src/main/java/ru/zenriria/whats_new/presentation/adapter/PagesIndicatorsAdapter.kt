/*
 * Drives a row of page dots: it holds one Boolean per page, with true marking the selected page,
 * and each PageIndicatorViewHolder draws its own flag. Callers call initPages first to size the
 * row, then call selectPageByPosition as the page changes. Both methods rebuild the whole array
 * and refresh every item.
 */
package ru.zenriria.whats_new.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zenriria.whats_new.R
import ru.zenriria.whats_new.presentation.adapter.holder.PageIndicatorViewHolder
import ru.zenriria.whats_new.presentation.theme.PageIndicatorItemTheme

class PagesIndicatorsAdapter(
    private val styleAttr: PageIndicatorItemTheme
) : RecyclerView.Adapter<PageIndicatorViewHolder>() {

    //region adapter fields

    private var indicators = arrayOf<Boolean>()

    //endregion

    //region override methods

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PageIndicatorViewHolder =
        LayoutInflater
            .from(parent.context)
            .inflate(R.layout.page_indicator_item, parent, false)
            .let { PageIndicatorViewHolder(it, styleAttr) }

    override fun getItemCount(): Int = indicators.size

    override fun onBindViewHolder(holder: PageIndicatorViewHolder, position: Int) {
        holder.bind(indicators[position])
    }

    //endregion

    //region private methods

    private fun setIndicators(data: Array<Boolean>) {
        indicators = data
        notifyDataSetChanged()
    }

    //endregion

    //region public methods

    fun initPages(pagesCount: Int, selectedPageNumber: Int) {
        // A value of -1 means no page was chosen, so page 0 is used instead. For example,
        // initPages(3, -1) yields [true, false, false]. Any other value must lie within 0 until
        // pagesCount, or the array write throws.
        val selectedNumber = if (selectedPageNumber == BAD_VALUE) DEFAULT_VALUE else selectedPageNumber
        val indicators = Array(pagesCount) { false }
        indicators[selectedNumber] = true
        setIndicators(indicators)
    }

    fun selectPageByPosition(position: Int) {
        // The size comes from the current itemCount, so initPages must run first, and position
        // must be a valid index.
        val indicators = Array(itemCount) { false }
        indicators[position] = true
        setIndicators(indicators)
    }

    //endregion

    companion object {
        private const val BAD_VALUE = -1
        private const val DEFAULT_VALUE = 0
    }
}
