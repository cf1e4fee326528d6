/*
 * Binds one device row so that its checked flag is kept in
 * FiltersRuntimeCache.devicesListCache.devicesList and survives rebinding and recycling. The row's
 * id is the key into that shared list. Bind seeds or restores the checkbox from the list and shows
 * the name. A click handler then overwrites the cached entry with the checkbox's current state.
 * Rows whose item is not a DevicesItem stay untouched.
 */
package ru.dorvolio.intercom.events.filters.ui.holders

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import com.zenlera.smarthome.R

import ru.dorvolio.intercom.events.filters.entity.DevicesItem
import ru.dorvolio.intercom.events.filters.entity.DevicesListItem
import ru.dorvolio.intercom.events.filters.entity.FiltersRuntimeCache
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.visibleOrGone

class DevicesHolder(private val view: View) : DevicesFiltersHolder(view) {

    override fun bind(item: DevicesListItem, position: Int, size: Int) {
        with(view) {
            (item as? DevicesItem)?.let { devicesItem ->
                findViewById<TextView>(R.id.name).text = devicesItem.name
                // The first bind of an id seeds the cache and the checkbox from the item's state. Later
                // binds restore the checkbox from the cache, so each id is cached once.
                if (FiltersRuntimeCache.devicesListCache.devicesList.isEmpty()
                    || FiltersRuntimeCache.devicesListCache.devicesList.find { it.id == devicesItem.id } == null) {
                    findViewById<CheckBox>(R.id.checkBoxItem).isChecked = devicesItem.checked
                    // A separate DevicesItem is cached, so later clicks replace this entry and
                    // leave the adapter's item unchanged.
                    FiltersRuntimeCache.devicesListCache.devicesList.add(DevicesItem(devicesItem.id, devicesItem.name, devicesItem.type, devicesItem.checked))
                } else {
                    findViewById<CheckBox>(R.id.checkBoxItem).isChecked = FiltersRuntimeCache.devicesListCache.devicesList.find { it.id == devicesItem.id }?.checked ?: false
                }
                    // The click is saved only if the id is already cached; indexOfFirst returns -1
                    // otherwise, and takeIf drops it. The new checkbox value, not the item's
                    // original flag, is written.
                    findViewById<CheckBox>(R.id.checkBoxItem).onClick {
                        FiltersRuntimeCache.devicesListCache.devicesList.indexOfFirst { it.id == devicesItem.id }.takeIf { it != -1 }?.let {
                            FiltersRuntimeCache.devicesListCache.devicesList[it] = DevicesItem(devicesItem.id, devicesItem.name, devicesItem.type, findViewById<CheckBox>(R.id.checkBoxItem).isChecked)
                        }
                    }

                    // The divider shows on every row except the last, where position equals size -
                    // 1.
                    findViewById<View>(R.id.divider).visibleOrGone(size - 1 != position)

            }
        }
    }
}
