/*
 * Lists the subscribers of a place as filter rows, using one holder type on the shared
 * filters_item layout; assigning items swaps the list and redraws all rows.
 */
package ru.dorvolio.intercom.events.filters.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlera.smarthome.R
import ru.dorvolio.intercom.events.filters.ui.holders.UsersFiltersHolder
import ru.dorvolio.intercom.navigation.drawer.data.SubscriberPlace

class UsersFiltersAdapter : RecyclerView.Adapter<UsersFiltersHolder>() {

    var items = arrayListOf<SubscriberPlace>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Clears the assigned list object in place, so other references to it see it empty.
     */
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsersFiltersHolder {
        val inflater = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.filters_item, parent, false)

        return UsersFiltersHolder(inflater)
    }

    override fun onBindViewHolder(holder: UsersFiltersHolder, position: Int) {
        // Position and size let the holder tell whether this is the last row.
        holder.bind(items[position], position, items.size)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
