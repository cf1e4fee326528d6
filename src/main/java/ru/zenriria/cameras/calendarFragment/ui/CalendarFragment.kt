/*
 * The arguments carry the camera id and an optional archive timestamp. The ViewModel, attached
 * with that id, drives visibility and the active look through LiveData. A tap opens
 * DateTimePickerDialog from the earliest archive time in the server time zone, and the chosen time
 * returns through onActivityResult to the ViewModel's goToTime.
 */
package ru.zenriria.cameras.calendarFragment.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.Observer
import com.zenlera.smarthome.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zenriria.cameras.CamerasViewConfigPortal
import ru.zenriria.cameras.dateTimePickerDialog.DateTimePickerDialog
import ru.zenriria.core.ext.getVectorDrawableCompat
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.visibleOrGone

/**
 * The archive calendar button of the preview screen: it opens the date and time picker from the
 * camera's earliest archive time, and a picked moment starts the archive there. Opened on an
 * archive moment (a timestamp in seconds), it shows active until the video state says otherwise.
 */
class CalendarFragment : AppCompatDialogFragment() {

    companion object {
        /**
         * Argument keys for the camera id and the opening timestamp.
         */
        private const val CAMERA_ID = "CAMERA_ID"
        private const val TIMESTAMP = "TIMESTAMP"
        /**
         * Request code that matches the picker's result in onActivityResult.
         */
        private const val PICK_TIME = 1

        /**
         * A timestamp of 0, the default, means the fragment was not opened on an archive moment,
         * so the button starts without the active look.
         */
        fun newInstance(cameraId: Long, timestamp: Long = 0L) = CalendarFragment().apply {
            arguments = Bundle().apply {
                putLong(CAMERA_ID, cameraId)
                putLong(TIMESTAMP, timestamp)
            }
        }
    }

    private val viewModel by viewModel<CalendarViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.cameras_button_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.buttonDescription).setText(R.string.cameras_video_preview_button_calendar)
        // Starts loading the earliest archive time and following the video state; both land in the
        // LiveData observed below.
        viewModel.attachView(requireArguments().getLong(CAMERA_ID))
        // Set directly on the main thread before observing; LiveData hands its current value to
        // the observer registered below, and a later video state replaces it.
        if (requireArguments().getLong(TIMESTAMP) != 0L) viewModel.viewState.value = CalendarViewState.ACTIVE
        viewModel.visibilityState.observe(viewLifecycleOwner, Observer {
            // Hidden until the earliest time is known, and also when loading it failed.
            view.findViewById<View>(R.id.btnLayout).visibleOrGone(it == CalendarVisibilityState.VISIBLE)
        })
        viewModel.viewState.observe(viewLifecycleOwner, Observer { state ->
            val active = state == CalendarViewState.ACTIVE
            view.findViewById<ImageView>(R.id.button).setImageDrawable(context?.getVectorDrawableCompat(
                if (active) CamerasViewConfigPortal.calendarIconOn else CamerasViewConfigPortal.calendarIconOff))
            view.findViewById<TextView>(R.id.buttonDescription).setTextColor(resources.getColor(
                if (active) CamerasViewConfigPortal.colorActive else CamerasViewConfigPortal.colorInactive))
        })
        view.findViewById<LinearLayout>(R.id.btnLayout).onClick {
            // The tap does nothing if there is no earliest time yet or it failed to load.
            val minTime = viewModel.minTime.value ?: return@onClick
            // The server time zone is read at tap time and narrowed from Long to Int.
            DateTimePickerDialog.newInstance(minTime, viewModel.serverTimeZone.toInt()).also {
                // The target fragment and request code let the picker address its result back
                // here, matched on PICK_TIME.
                it.setTargetFragment(this, PICK_TIME)
                it.show(parentFragmentManager, DateTimePickerDialog::class.java.name)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing extra or 0 counts as no pick; any other value, in seconds, goes to goToTime.
        if (requestCode == PICK_TIME) data?.getLongExtra(DateTimePickerDialog.RESULT_DATE, 0L)
            ?.takeIf { it != 0L }?.let { viewModel.goToTime(it) }
    }
}
