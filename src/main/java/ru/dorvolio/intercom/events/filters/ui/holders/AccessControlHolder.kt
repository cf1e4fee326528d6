/*
 * Binds an access-control row and keeps its checkbox state in FiltersRuntimeCache rather than in
 * the item. On bind, a cached entry with the same id sets the checkbox; if none exists, the item's
 * state is used and a copy is cached. A click replaces that entry with the new state, so the
 * choice survives recycling.
 */
package ru.dorvolio.intercom.events.filters.ui.holders

import android.view.View
import kotlinx.android.synthetic.main.filters_item.view.*
import ru.dorvolio.intercom.events.filters.entity.AccessControlItem
import ru.dorvolio.intercom.events.filters.entity.DevicesListItem
import ru.dorvolio.intercom.events.filters.entity.FiltersRuntimeCache
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.visibleOrGone

class AccessControlHolder(private val view: View) :
    DevicesFiltersHolder(view) {

    /**
     * Items that are not AccessControlItem are ignored, leaving the view as it was.
     */
    override fun bind(item: DevicesListItem, position: Int, size: Int) {
        (item as? AccessControlItem)?.run {
            view.apply {
                name.text = this@run.name

                val itemInList = FiltersRuntimeCache.devicesListCache.accessControlList.find {
                    it.id == this@run.id
                }

                // A cached entry wins over the item's checked flag, so an earlier change by the
                // user is not overwritten by freshly loaded data.
                if (itemInList != null)
                    checkBoxItem.isChecked = itemInList.checked
                else {
                    checkBoxItem.isChecked = this@run.checked
                    FiltersRuntimeCache.devicesListCache.accessControlList.add(
                        AccessControlItem(
                            this@run.id,
                            this@run.name,
                            this@run.type,
                            checkBoxItem.isChecked
                        )
                    )
                }

                checkBoxItem.onClick {
                    // The entry is looked up by id; bind has already added it, and if it is
                    // missing the click changes nothing in the cache.
                    val index = FiltersRuntimeCache.devicesListCache.accessControlList.indexOfFirst {
                        it.id == this@run.id
                    }

                    if (index != -1) {
                        FiltersRuntimeCache.devicesListCache.accessControlList[index] =
                            AccessControlItem(
                                this@run.id,
                                this@run.name,
                                this@run.type,
                                checkBoxItem.isChecked
                            )
                    }
                }

                // The divider shows on all rows but the last: with size 5, position 4 gives 4 == 4
                // and hides it.
                divider.visibleOrGone(size - 1 != position)
            }
        }
    }

}
