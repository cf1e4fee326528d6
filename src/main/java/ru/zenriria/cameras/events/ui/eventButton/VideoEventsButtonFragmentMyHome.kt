/*
 * Concrete events button with its own layout. On view creation it sets the host activity as both
 * routers on the shared view model and loads events when a camera id is present. It then follows
 * two LiveData streams: viewState picks the icon and label colour, and visibilityState shows or
 * hides the icon and sets the tap that opens the events list for a result. Build it with
 * newInstance so CAMERA_ID is in the arguments.
 */
package ru.zenriria.cameras.events.ui.eventButton

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.zenlera.smarthome.R
import ru.zenriria.cameras.CamerasViewConfigPortal
import ru.zenriria.cameras.events.ui.eventList.VideoEventsActivity
import ru.zenriria.cameras.videoFragment.ui.IVideoRouter
import ru.zenriria.core.ext.getVectorDrawableCompat
import ru.zenriria.core.ext.gone
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.visible

class VideoEventsButtonFragmentMyHome : VideoEventsButtonFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.cameras_button_fragment_2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The label stays hidden until the first viewState arrives, and both states show it again.
        requireView().findViewById<TextView>(R.id.buttonDescription).gone()
        requireView().findViewById<TextView>(R.id.buttonDescription).text = getString(R.string.cameras_video_preview_button_event)

        // These are hard casts, so a host activity that lacks either interface throws
        // ClassCastException here.
        viewModel.router = (activity as IVideoRouter)
        viewModel.eventsRouter = activity as IVideoEventsButtonRouter
        // Null arguments give -1, but a bundle without the key gives 0 from Bundle.getLong, and
        // that passes the check below.
        cameraId = arguments?.getLong(CAMERA_ID) ?: -1
        // Only an id other than -1 starts a load; otherwise the view model keeps whatever state it
        // already holds.
        if (cameraId != -1.toLong())
            viewModel.loadEvents(cameraId)
        // Observers are bound to viewLifecycleOwner, so they fire only while the view exists and
        // requireView() inside them succeeds.
        viewModel.viewState.observe(viewLifecycleOwner, Observer { state ->
            if (state != null) {
                when (state) {
                    VideoEventsButtonViewState.ACTIVE -> {
                        requireView().findViewById<ImageView>(R.id.button).setImageDrawable(
                            context?.getVectorDrawableCompat(
                                CamerasViewConfigPortal.eventsIconOn
                            )
                        )
                        requireView().findViewById<TextView>(R.id.buttonDescription).setTextColor(
                            resources.getColor(
                                CamerasViewConfigPortal.colorActive))
                        requireView().findViewById<TextView>(R.id.buttonDescription).visible()
                    }
                    VideoEventsButtonViewState.INACTIVE -> {
                        requireView().findViewById<ImageView>(R.id.button).setImageDrawable(
                            context?.getVectorDrawableCompat(
                                CamerasViewConfigPortal.eventsIconOff
                            )
                        )
                        requireView().findViewById<TextView>(R.id.buttonDescription).setTextColor(
                            resources.getColor(
                                CamerasViewConfigPortal.colorInactive))
                        requireView().findViewById<TextView>(R.id.buttonDescription).visible()
                    }
                }
            }
        })
        viewModel.visibilityState.observe(viewLifecycleOwner, Observer { state ->
            if (state != null) {
                when (state) {
                    VideoEventsButtonVisibleState.VISIBLE -> {
                        requireView().findViewById<ImageView>(R.id.button).visible()
                        requireView().findViewById<LinearLayout>(R.id.btnLayout).onClick {
                            // Each VISIBLE emission replaces the listener, so a tap uses the
                            // eventId of the latest state together with the current cameraId.
                            VideoEventsActivity.startForResult(activity!!, state.eventId, cameraId)
                        }
                    }
                    VideoEventsButtonVisibleState.INVISIBLE -> {
                        // Only the icon is hidden; the click listener set by an earlier VISIBLE
                        // state stays on btnLayout.
                        requireView().findViewById<ImageView>(R.id.button).gone()
                    }
                }
            }
        })
    }

    companion object {
        private const val CAMERA_ID = "CAMERA_ID"

        /**
         * The id goes into arguments rather than a field, so it survives fragment recreation and
         * is read back in onViewCreated.
         */
        fun newInstance(cameraId: Long) = VideoEventsButtonFragmentMyHome().apply {
            arguments = Bundle().apply {
                putLong(CAMERA_ID, cameraId)
            }
        }
    }

}
