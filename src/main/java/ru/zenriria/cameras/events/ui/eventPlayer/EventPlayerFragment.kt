/*
 * Binds the shared EventPlayerViewModel to a seek bar and two labels. The view state drives the
 * labels and the bar. Touches on the bar go back to the view model as stop, label and seek calls.
 */
package ru.zenriria.cameras.events.ui.eventPlayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.Observer
import com.zenlera.smarthome.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The seek bar of an event being played from the archive, with its start and end times; dragging
 * it moves the video within the event. The host activity, as router, shows or hides it.
 */
class EventPlayerFragment : AppCompatDialogFragment() {

    companion object {
        fun newInstance() = EventPlayerFragment()
    }

    /**
     * Scoped to the host activity, so this instance is shared with the activity's other fragments.
     */
    private val viewModel: EventPlayerViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.cameras_event_player_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the activity does not implement IEventPlayerRouter.
        viewModel.router = activity as? IEventPlayerRouter
        val seekBar = view.findViewById<SeekBar>(R.id.eventSeekBar)
        viewModel.viewState.observe(viewLifecycleOwner, Observer { state ->
            view.findViewById<TextView>(R.id.eventStartLabel).text = state.startLabel
            // Only STARTED sets the end label, length and position; other states update just the
            // start label.
            if (state == EventPlayerViewState.STARTED) {
                view.findViewById<TextView>(R.id.eventEndLabel).text = state.endLabel
                seekBar.max = state.maxTime
                seekBar.progress = state.progress
            }
        })
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags update the label, so setting progress from the observer does not call
                // back into the view model.
                if (fromUser) viewModel.updateStartLabel(progress)
            }

            // Playback stops as the drag begins, and the new position is sent only on release.
            override fun onStartTrackingTouch(seekBar: SeekBar) = viewModel.playStopped()

            override fun onStopTrackingTouch(seekBar: SeekBar) = viewModel.updateVideoProgressTime(seekBar.progress)
        })
    }
}
