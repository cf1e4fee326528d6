/*
 * Hosts a TimeLineView fed by TimeLineViewModel. The model's times in seconds are turned into
 * milliseconds for the view, and a time picked in the view goes back to the model as seconds.
 */
package ru.zenriria.cameras.timeLineFragment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.Observer
import com.zenlera.smarthome.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zenriria.cameras.timeLineView.TimeLineView
import java.util.Date

/**
 * The preview screen's archive time line: it shows the camera's archive span, its events and the
 * playing moment, and a moment picked on it plays the archive from there.
 */
class TimeLineFragment : AppCompatDialogFragment() {

    companion object {
        private const val CAMERA_ID = "CAMERA_ID"

        fun newInstance(cameraId: Long) = TimeLineFragment().apply {
            arguments = Bundle().apply { putLong(CAMERA_ID, cameraId) }
        }
    }

    private val viewModel by viewModel<TimeLineViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.cameras_time_line_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val timeLine = view.findViewById<TimeLineView>(R.id.timeLineView)
        // Called before the observers below are attached; the Long offset is narrowed to Int.
        timeLine.init(viewModel.serverTimeZone.toInt())
        timeLine.setTimeListener(object : TimeLineView.TimeListener {
            override fun playCameraArchive(time: Date, clearTimeline: Boolean) {
                // Date milliseconds become whole seconds; for example, 90_500 ms gives 90.
                viewModel.goToTime(time.time / 1000)
            }
        })
        // Seconds are turned back into milliseconds for the view.
        viewModel.startTime.observe(viewLifecycleOwner, Observer { timeLine.setStartTime(it * 1000) })
        viewModel.events.observe(viewLifecycleOwner, Observer { timeLine.setEvents(it) })
        // The cursor moves with every time notification, whether live or archive.
        viewModel.cursor.observe(viewLifecycleOwner, Observer { timeLine.setCursor(Date(it * 1000)) })
        // Started last, after all three observers are in place.
        viewModel.attachView(requireArguments().getLong(CAMERA_ID))
    }
}
