/*
 * Shows TariffPlanViewData items in a RecyclerView, inflating one item layout per holder. Every
 * holder gets the same Callback, so a row click reports the plan id back to whoever built the
 * adapter.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlera.smarthome.R
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.entity.TariffPlanViewData

class TariffPlanListAdapter(
    private val callback: Callback
) : RecyclerView.Adapter<TariffPlanListHolder>() {

    /**
     * Assigning a new list swaps the reference and redraws every row, but changing the list in
     * place does not notify the adapter, so assign a new list instead.
     */
    var items: MutableList<TariffPlanViewData> = arrayListOf()
        set(data) {
            field = data
            notifyDataSetChanged()
        }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TariffPlanListHolder {
        return TariffPlanListHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.choice_tariff_plan_screen_item, parent, false),
            callback
        )
    }

    override fun onBindViewHolder(holder: TariffPlanListHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface Callback {
        fun clickOnTariffPlan(tariffId: Int)
    }

}
