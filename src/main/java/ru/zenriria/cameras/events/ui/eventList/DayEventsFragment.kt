/*
 * Dialog fragment that lists one day's camera events and passes the chosen one to a host.
 * newInstance serializes the events to JSON in the arguments and stores the callback in a field.
 * onViewCreated parses the JSON back and fills the RecyclerView. Taps from DayEventsAdapter arrive
 * at select, which forwards them to the stored callback or to a host that implements Callback.
 */
package ru.zenriria.cameras.events.ui.eventList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenlera.smarthome.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.android.synthetic.main.cameras_video_day_event_fragment.view.*

import ru.zenriria.cameras.entity.CameraEvent
import ru.zenriria.core.view.DividerItemDecoration

class DayEventsFragment : AppCompatDialogFragment(), DayEventsAdapter.Callback {
    private val gson = Gson()
    private lateinit var callback: Callback

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.cameras_video_day_event_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The anonymous TypeToken subclass keeps the generic List element type at runtime, so Gson
        // builds CameraEvent objects rather than maps.
        val type = object : TypeToken<List<CameraEvent?>?>() {}.type
        // When the arguments or the string are missing, Gson returns null and an empty list is
        // shown instead.
        val list: List<CameraEvent>? = gson.fromJson(arguments?.getString(BUNDLE_EVENTS), type)
        initRecyclerView(list ?: arrayListOf())
    }

    private fun initRecyclerView(data: List<CameraEvent>) {
        val adapter = DayEventsAdapter(this, data)
        with(requireView()) {
            events.adapter = adapter
            events.itemAnimator = DefaultItemAnimator()
            events.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            // The activity is attached while onViewCreated runs, so the !! holds on this path.
            events.addItemDecoration(DividerItemDecoration(activity!!, R.drawable.cameras_divider_line_grey))
        }
    }

    override fun select(event: CameraEvent) {
        // The callback is only set when the fragment was created via newInstance
        if (this::callback.isInitialized) {
            callback.select(event)
        } else {
            // After recreation by the system, fall back to a host that implements Callback
            (parentFragment as? Callback ?: activity as? Callback)?.select(event)
        }
    }

    interface Callback {
        fun select(event: CameraEvent)
    }

    companion object {
        private const val BUNDLE_EVENTS = "EXTRA_EVENT"
        /**
         * The events go into arguments, which the system restores when it recreates the fragment.
         * The callback field is not restored, which is why select has a fallback.
         */
        fun newInstance(cb: Callback, events: List<CameraEvent>) = DayEventsFragment().also {
            it.callback = cb
            val bundle = Bundle().also {b->
                b.putString(BUNDLE_EVENTS, it.gson.toJson(events))
            }
            it.arguments = bundle
        }
    }
}
