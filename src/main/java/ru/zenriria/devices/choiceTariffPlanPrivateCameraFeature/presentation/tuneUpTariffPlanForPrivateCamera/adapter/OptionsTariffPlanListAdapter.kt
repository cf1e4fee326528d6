/*
 * Shows a list of Option rows in a RecyclerView. It inflates one item layout per row and gives
 * every holder the same Callback, so a tap on a row's checkbox reaches the screen as that option's
 * id. Assigning a new list or calling clear() redraws the whole list.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.tuneUpTariffPlanForPrivateCamera.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenlera.smarthome.R

import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.entity.Option

class OptionsTariffPlanListAdapter(private val callback: Callback) :
    RecyclerView.Adapter<OptionsTariffPlanListHolder>() {
    interface Callback {
        fun clickOnOption(id: Long)
    }

    /**
     * The setter keeps the given list object itself and redraws everything. Changing the list's
     * contents without assigning it again sends no notification.
     */
    var items: MutableList<Option> = mutableListOf()
        set(data) {
            field = data
            notifyDataSetChanged()
        }

    /**
     * This empties the current list object in place, so a list handed in through items is emptied
     * too.
     */
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionsTariffPlanListHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.tune_up_tariff_plan_for_private_camera_item, parent, false)
        return OptionsTariffPlanListHolder(view, callback)
    }

    override fun onBindViewHolder(holder: OptionsTariffPlanListHolder, position: Int) {
        // The size is passed along so the holder can tell whether this row is the last one.
        holder.bind(items[position], items.size)
    }
}
