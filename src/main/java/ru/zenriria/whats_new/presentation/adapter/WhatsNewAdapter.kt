/*
 * Feeds a pager of WhatsNewScreen items. addAllScreens replaces the list and refreshes everything,
 * and each bind hands one screen plus a last-item flag to WhatsNewViewHolder. The holder reports
 * taps through the shared Callback.
 */
package ru.zenriria.whats_new.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zenriria.whats_new.R
import ru.zenriria.whats_new.common.entity.WhatsNewScreen
import ru.zenriria.whats_new.presentation.adapter.holder.WhatsNewViewHolder
import ru.zenriria.whats_new.presentation.theme.WhatsNewItemTheme

class WhatsNewAdapter(
    private val callback: Callback,
    private val styleAttr: WhatsNewItemTheme
) : RecyclerView.Adapter<WhatsNewViewHolder>() {

    //region adapter fields

    private var screens = listOf<WhatsNewScreen>()

    //endregion

    //region private methods

    private fun setScreens(data: List<WhatsNewScreen>) {
        screens = data
        notifyDataSetChanged()
    }

    //endregion

    //region override methods

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WhatsNewViewHolder =
        LayoutInflater
            .from(parent.context)
            .inflate(R.layout.whats_new_item, parent, false)
            .let { WhatsNewViewHolder(it, styleAttr, callback) }

    override fun getItemCount(): Int = screens.size

    override fun onBindViewHolder(holder: WhatsNewViewHolder, position: Int) {
        // The flag is true only for the final position, for example position 2 when there are 3
        // screens. It switches the label on the next button.
        holder.bind(screens[position], (position == itemCount - 1))
    }

    //endregion

    //region public methods

    fun addAllScreens(list: List<WhatsNewScreen>) {
        setScreens(list)
    }

    //endregion

    interface Callback {

        /**
         * Receives the holder's adapterPosition at tap time, from either the image or the action
         * button.
         */
        fun invokeAction(screenNumber: Int)
        /**
         * Called by the next button on every page, including the last.
         */
        fun nextPage()
    }
}
