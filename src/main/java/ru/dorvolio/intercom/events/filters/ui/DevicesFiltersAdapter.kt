/*
 * Shows the device filter list, choosing a row holder by the item's concrete class.
 * getItemViewType maps each DevicesListItem subtype to an integer, and onCreateViewHolder turns
 * that integer back into the matching holder. Every holder is built on the same filters_item
 * layout, and binding passes the position and list size so a row can tell whether it is last.
 */
package ru.dorvolio.intercom.events.filters.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlera.smarthome.R
import ru.dorvolio.intercom.events.filters.entity.AccessControlItem
import ru.dorvolio.intercom.events.filters.entity.CameraItem
import ru.dorvolio.intercom.events.filters.entity.ControllerItem
import ru.dorvolio.intercom.events.filters.entity.DevicesItem
import ru.dorvolio.intercom.events.filters.entity.DevicesListItem
import ru.dorvolio.intercom.events.filters.ui.holders.AccessControlHolder
import ru.dorvolio.intercom.events.filters.ui.holders.CameraHolder
import ru.dorvolio.intercom.events.filters.ui.holders.ControllerHolder
import ru.dorvolio.intercom.events.filters.ui.holders.DevicesFiltersHolder
import ru.dorvolio.intercom.events.filters.ui.holders.DevicesHolder

class DevicesFiltersAdapter : RecyclerView.Adapter<DevicesFiltersHolder>() {

    /**
     * View-type codes shared by getItemViewType and onCreateViewHolder; both when blocks must stay
     * in step, or a type reaches the exception branch.
     */
    companion object {
        private const val TYPE_CAMERA = 0
        private const val TYPE_DEVICE = 1
        private const val TYPE_CONTROLLER = 2
        private const val TYPE_ACCESS_CONTROL = 3
    }

    /**
     * Assigning a new list replaces the backing list and redraws every row at once.
     */
    var items = arrayListOf<DevicesListItem>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Empties the assigned list object itself, so any other reference to that same list sees it
     * emptied too.
     */
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DevicesFiltersHolder {
        val inflater = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.filters_item, parent, false)

        return when (viewType) {
            TYPE_CAMERA -> CameraHolder(inflater)
            TYPE_DEVICE -> DevicesHolder(inflater)
            TYPE_CONTROLLER -> ControllerHolder(inflater)
            TYPE_ACCESS_CONTROL -> AccessControlHolder(inflater)
            else -> throw IllegalStateException("Unsupported item type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, a CameraItem yields 0, which onCreateViewHolder turns into a CameraHolder;
        // any other subtype throws.
        return when (items[position]) {
            is CameraItem -> TYPE_CAMERA
            is DevicesItem -> TYPE_DEVICE
            is ControllerItem -> TYPE_CONTROLLER
            is AccessControlItem -> TYPE_ACCESS_CONTROL
            else -> throw IllegalStateException("Unsupported item type")
        }
    }

    override fun onBindViewHolder(holder: DevicesFiltersHolder, position: Int) {
        holder.bind(items[position], position, items.size)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
