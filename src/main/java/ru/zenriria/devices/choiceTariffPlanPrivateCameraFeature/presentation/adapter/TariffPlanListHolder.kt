/*
 * Fills one tariff plan row from the text fields of TariffPlanViewData and forwards a click on the
 * row root to the adapter's Callback with the item's id.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.choice_tariff_plan_screen_item.view.*
import ru.zenriria.core.ext.onClick
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.entity.TariffPlanViewData

class TariffPlanListHolder(
    private val view: View,
    private val callback: TariffPlanListAdapter.Callback
) : RecyclerView.ViewHolder(view) {

    fun bind(item: TariffPlanViewData) {
        view.titleTariffPlan.text = item.name
        view.quota.text = item.quota
        view.resolution.text = item.resolution
        view.recordType.text = item.recordType
        view.price.text = item.price
        // The handler captures the item from this bind, so the id it sends belongs to the item
        // bound in this call.
        view.root.onClick {
            callback.clickOnTariffPlan(item.id)
        }

    }

}
