/*
 * Shows a fixed list of camera events as text rows and reports a tapped row's event to a Callback.
 * onCreateViewHolder inflates an empty holder, and onBindViewHolder fills its label and sets its
 * click handler, so the list can't change after construction.
 */
package ru.zenriria.cameras.events.ui.eventList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenlera.smarthome.R

import kotlinx.android.synthetic.main.cameras_video_day_event_item.view.*

import ru.zenriria.cameras.entity.CameraEvent
import ru.zenriria.core.ext.onClick

internal class DayEventsAdapter(
        private val callback: Callback,
        private val items: List<CameraEvent>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                    .inflate(
                            R.layout.cameras_video_day_event_item,
                            parent, false
                    )
            return EventHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val event = items[position]
        // Child views are reached through the synthetic accessors on itemView rather than through
        // fields on the holder.
        with(holder.itemView) {
            text.text = event.label
            // The handler is set again on every bind, so a recycled row reports the event it now
            // shows, not the one it showed before.
            text.onClick {
                callback.select(event)
            }
        }
    }

    class EventHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface Callback {
        fun select(event: CameraEvent)
    }
}
