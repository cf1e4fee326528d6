/*
 * Shows event-parameter groups as rows, each with a title and a switch. The switch shows either
 * the group's push flag or its journal flag, depending on typeSwitch. Assigning items or
 * typeSwitch rebinds every row. When a finger lifts off a switch, that row hides the switch, shows
 * a progress indicator and sends the inverted flag to the callback. The row keeps this state until
 * its next bind restores the switch.
 */
package ru.zenriria.eventsParameters

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenlera.smarthome.R

import kotlinx.android.synthetic.main.app_events_parameters_adapter_item.view.*

import ru.zenriria.core.ext.gone
import ru.zenriria.core.ext.invisible
import ru.zenriria.core.ext.onTouch
import ru.zenriria.core.ext.visible
import ru.zenriria.eventsParameters.entity.EventsParametersGroup

class EventParametersAdapter(
    private val callback: Callback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only assigning a new list notifies the adapter; changing the current list in place does not.
     */
    var items: MutableList<EventsParametersGroup> = mutableListOf()
        set(data) {
            field = data
            notifyDataSetChanged()
        }

    var typeSwitch: TypeSwitch = TypeSwitch.PUSH
        set(data) {
            field = data
            notifyDataSetChanged()
        }

    /**
     * Empties the current list in place and resets the mode to PUSH, which already notifies
     * through the setter; the explicit notify runs a second time.
     */
    fun clear() {
        items.clear()
        typeSwitch = TypeSwitch.PUSH
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.app_events_parameters_adapter_item, parent, false)
        return DeviceHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data: EventsParametersGroup = items[position]
        holder.itemView.run {
            label.text = data.title

            // Reset on every bind because a recycled or previously tapped row may still be showing
            // progress instead of the switch.
            switchForEvent.visible()
            progress.gone()

            val isEventEnabled = when (typeSwitch) {
                TypeSwitch.PUSH -> data.pushEnabled
                TypeSwitch.JOURNAL -> data.saveToJournalEnabled
            }

            switchForEvent.isChecked = isEventEnabled

            // Only ACTION_UP sends a request, and it sends the opposite of the flag captured at
            // bind time. For example, a group bound in PUSH mode with pushEnabled true sends
            // false.
            switchForEvent.onTouch {
                if (it.action == MotionEvent.ACTION_UP) {
                    switchForEvent.invisible()
                    progress.visible()
                    callback.clickOnSwitch(
                        !isEventEnabled,
                        data
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    class DeviceHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface Callback {
        fun clickOnSwitch(isTurnOn: Boolean, data: EventsParametersGroup)
    }

    enum class TypeSwitch {
        PUSH,
        JOURNAL
    }
}
