/*
 * Base holder for device filter rows. Its default bind does nothing, so each row type overrides
 * it.
 */
package ru.dorvolio.intercom.events.filters.ui.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.dorvolio.intercom.events.filters.entity.DevicesListItem

open class DevicesFiltersHolder (private val view: View):RecyclerView.ViewHolder(view) {
    open fun bind(item: DevicesListItem, position: Int, size:Int) {

    }
}
