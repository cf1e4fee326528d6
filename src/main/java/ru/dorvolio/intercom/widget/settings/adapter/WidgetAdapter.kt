/*
 * Shows a list of WidgetModel entries in a RecyclerView using the camera_item layout and reports
 * taps through Callback. Assigning items replaces the list and redraws every row. Each bound row
 * shows the model name, hides the lock block and calls selectWidget with that model when either
 * the camera or the name is tapped.
 */
package ru.dorvolio.intercom.widget.settings.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenlera.smarthome.R

import kotlinx.android.synthetic.main.camera_item.view.*

import ru.dorvolio.intercom.widget.WidgetModel
import ru.zenriria.core.ext.gone
import ru.zenriria.core.ext.onClick

class WidgetAdapter(
    val callback: Callback,
    val sip: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = arrayListOf<WidgetModel>()
        set(data) {
            field = data
            // The setter runs only when the whole list is assigned, so changing the list in place
            // does not tell the adapter to redraw.
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.camera_item, parent, false)
        return WidgetHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Listeners are set again on every bind, so a recycled row always reports its current
        // model.
        items[position].let { model ->
            with(holder.itemView) {
                name.text = model.name
                lock_block.gone()
                camera.onClick {
                    callback.selectWidget(model)
                }
                name.onClick {
                    callback.selectWidget(model)
                }
            }
        }
    }

    class WidgetHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface Callback {
        fun selectWidget(widget: WidgetModel)
    }
}
