/*
 * Binds one controller row of the filter list so that its checkbox state lives in
 * FiltersRuntimeCache.devicesListCache.controllerList rather than in the bound item. Each bind
 * looks the row up in that shared list by id to set the checkbox. It then installs a click handler
 * that writes the new state back over the same entry. Items that are not ControllerItem are
 * skipped.
 */
package ru.dorvolio.intercom.events.filters.ui.holders

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import com.zenlera.smarthome.R

import ru.dorvolio.intercom.events.filters.entity.ControllerItem
import ru.dorvolio.intercom.events.filters.entity.DevicesListItem
import ru.dorvolio.intercom.events.filters.entity.FiltersRuntimeCache
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.visibleOrGone

class ControllerHolder(private val view: View) : DevicesFiltersHolder(view) {

    override fun bind(item: DevicesListItem, position: Int, size: Int) {
        with(view) {
            (item as? ControllerItem)?.let { controllerItem ->
                findViewById<TextView>(R.id.name).text = controllerItem.name
                // The first bind of an id seeds the cache and the checkbox from the item's state. Later
                // binds restore the checkbox from the cache, so each id is cached once.
                if (FiltersRuntimeCache.devicesListCache.controllerList.isEmpty()
                    ||  FiltersRuntimeCache.devicesListCache.controllerList.find { it.id == controllerItem.id } == null) {
                    findViewById<CheckBox>(R.id.checkBoxItem).isChecked = controllerItem.checked
                    // The cache stores its own ControllerItem built from the item's fields, and
                    // clicks later replace that entry rather than changing the bound item.
                    FiltersRuntimeCache.devicesListCache.controllerList.add(ControllerItem(controllerItem.id, controllerItem.name, controllerItem.type, controllerItem.checked))
                } else {
                    findViewById<CheckBox>(R.id.checkBoxItem).isChecked = FiltersRuntimeCache.devicesListCache.controllerList.find { it.id == controllerItem.id }?.checked?:false
                }
                // The handler reads isChecked after the click, so the stored value is the new
                // state. An id missing from the cache gives index -1, and the click is then not
                // recorded.
                findViewById<CheckBox>(R.id.checkBoxItem).onClick {
                    FiltersRuntimeCache.devicesListCache.controllerList.indexOfFirst { it.id == controllerItem.id }.takeIf { it != -1 }?.let {
                        FiltersRuntimeCache.devicesListCache.controllerList[it] = ControllerItem(controllerItem.id, controllerItem.name, controllerItem.type, findViewById<CheckBox>(R.id.checkBoxItem).isChecked)
                    }
                }
                // The divider is hidden only on the last row: with size 5, positions 0 to 3 show
                // it and position 4 hides it.
                findViewById<View>(R.id.divider).visibleOrGone(size - 1 != position)
            }

        }
    }
}
