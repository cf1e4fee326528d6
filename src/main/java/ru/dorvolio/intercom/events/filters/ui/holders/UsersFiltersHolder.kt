/*
 * Binds a subscriber row of the user filter list, keeping its checked flag in
 * FiltersRuntimeCache.usersListCache as an EventFilters pair of id and flag. Unlike the device
 * rows, it takes a SubscriberPlace and starts every newly seen id unchecked. It ignores any
 * earlier state of the subscriber. Each click writes the checkbox's new state over the cached
 * entry for that id.
 */
package ru.dorvolio.intercom.events.filters.ui.holders

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenlera.smarthome.R

import ru.dorvolio.intercom.events.filters.entity.EventFilters
import ru.dorvolio.intercom.events.filters.entity.FiltersRuntimeCache
import ru.dorvolio.intercom.navigation.drawer.data.SubscriberPlace
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.visibleOrGone

class UsersFiltersHolder(private val view: View) : RecyclerView.ViewHolder(view) {

    fun bind(item: SubscriberPlace, position: Int, size: Int) {
        with(view) {
            findViewById<TextView>(R.id.name).text = item.subscriber.name
            // The first bind seeds the cache and the checkbox as unchecked. Later binds
            // restore the checkbox from it, keeping one entry per id.
            if (FiltersRuntimeCache.usersListCache.isEmpty()
                || FiltersRuntimeCache.usersListCache.find { it.id == item.id } == null) {
                findViewById<CheckBox>(R.id.checkBoxItem).isChecked = false
                FiltersRuntimeCache.usersListCache.add(EventFilters(item.id, false))
            } else {
                findViewById<CheckBox>(R.id.checkBoxItem).isChecked = FiltersRuntimeCache.usersListCache.find { it.id == item.id }?.checked ?: false
            }

            findViewById<View>(R.id.divider).visibleOrGone(size - 1 != position)

            // A click on an id that is not cached is not recorded, since indexOfFirst gives -1.
            // The divider is then set again with the same position test as on first bind, so a
            // click does not change its visibility.
            findViewById<CheckBox>(R.id.checkBoxItem).onClick {
                FiltersRuntimeCache.usersListCache.indexOfFirst { it.id == item.id }.takeIf { it != -1 }?.let {
                    FiltersRuntimeCache.usersListCache[it] = EventFilters(item.id, findViewById<CheckBox>(R.id.checkBoxItem).isChecked)
                }
                findViewById<View>(R.id.divider).visibleOrGone(size - 1 != position)
            }
        }
    }
}
