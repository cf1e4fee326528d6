/*
 * Binds a camera row of the device filter list, reading and writing its checked state through the
 * cameraList in FiltersRuntimeCache. The first bind of an id seeds the cache from the item; later
 * binds and clicks use only the cached entry, so a toggled checkbox keeps its state when the row
 * is rebound.
 */
package ru.dorvolio.intercom.events.filters.ui.holders

import android.view.View
import kotlinx.android.synthetic.main.filters_item.view.*
import ru.dorvolio.intercom.events.filters.entity.CameraItem
import ru.dorvolio.intercom.events.filters.entity.DevicesListItem
import ru.dorvolio.intercom.events.filters.entity.FiltersRuntimeCache
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.visibleOrGone

class CameraHolder(private val view: View) :
    DevicesFiltersHolder(view) {

    /**
     * The safe cast skips anything that is not a CameraItem, so the view is left unchanged.
     */
    override fun bind(item: DevicesListItem, position: Int, size: Int) {
        (item as? CameraItem)?.run {
            view.apply {
                name.text = this@run.name

                val itemInList = FiltersRuntimeCache.devicesListCache.cameraList.find {
                    it.id == this@run.id
                }

                // Once an id is cached, the item's own checked flag is no longer consulted for
                // this row.
                if (itemInList != null)
                    checkBoxItem.isChecked = itemInList.checked
                else {
                    checkBoxItem.isChecked = this@run.checked
                    FiltersRuntimeCache.devicesListCache.cameraList.add(
                        CameraItem(
                            this@run.id,
                            this@run.name,
                            this@run.type,
                            this@run.checked
                        )
                    )
                }

                checkBoxItem.onClick {
                    // The checkbox state read here is stored as a new CameraItem replacing the
                    // cached entry at the found index; an index of -1 leaves the cache untouched.
                    val index = FiltersRuntimeCache.devicesListCache.cameraList.indexOfFirst {
                        it.id == this@run.id
                    }

                    if (index != -1) {
                        FiltersRuntimeCache.devicesListCache.cameraList[index] =
                            CameraItem(
                                this@run.id,
                                this@run.name,
                                this@run.type,
                                checkBoxItem.isChecked
                            )
                    }
                }

                // Hides the divider only for the final row, e.g. position 2 in a list of 3.
                divider.visibleOrGone(size - 1 != position)
            }
        }
    }

}
