/*
 * Fills one option row. The price is shown only when isPriceShow is set, and the checkbox mirrors
 * isSelected. Every row gets a divider except the last. Checking the box reports the option id
 * through the adapter's callback, while unchecking it reports nothing.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.tuneUpTariffPlanForPrivateCamera.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.tune_up_tariff_plan_for_private_camera_item.view.*

import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.visibleOrGone
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.entity.Option

class OptionsTariffPlanListHolder(
    private val view: View, private val callback: OptionsTariffPlanListAdapter.Callback
) : RecyclerView.ViewHolder(view) {

    fun bind(item: Option, size: Int) {
        view.optionPrice.visibleOrGone(item.isPriceShow)
        // no delimiter after the last item
        view.delimiter.visibleOrGone(size - 1 != position)
        view.titleOption.text = item.title
        view.optionPrice.text = item.price
        view.checkbox.isChecked = item.isSelected
        view.checkbox.onClick {
            // The box state is read when the click handler runs, so only a tap that leaves it
            // checked calls back.
            if (view.checkbox.isChecked) callback.clickOnOption(item.id)
        }
    }
}
