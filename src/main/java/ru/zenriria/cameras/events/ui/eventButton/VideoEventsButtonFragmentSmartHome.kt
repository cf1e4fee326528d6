/*
 * Shows the camera events button for the camera id passed through newInstance and keeps its look
 * in step with the view model. When the view is created, the description label is hidden, the host
 * activity is handed to the view model as both routers, and events are loaded for the camera. Two
 * observers then drive the widgets. viewState picks the icon, label colour and delimiter colour by
 * orientation. visibilityState shows the button and makes it and its layout open the events list.
 * The host activity must implement IVideoRouter and IVideoEventsButtonRouter, or the casts throw
 * ClassCastException.
 */
package ru.zenriria.cameras.events.ui.eventButton

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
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
import ru.zenriria.core.ext.visibleOrGone

class VideoEventsButtonFragmentSmartHome : VideoEventsButtonFragment() {

    companion object {
        private const val CAMERA_ID = "CAMERA_ID"
        /**
         * The id travels in the arguments bundle, so onViewCreated can read it back, also after
         * the fragment is recreated.
         */
        fun newInstance(cameraId: Long): VideoEventsButtonFragmentSmartHome {
            val fragment = VideoEventsButtonFragmentSmartHome()

            val bundle = Bundle()
            bundle.putLong(CAMERA_ID, cameraId)
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The label stays hidden until the first viewState arrives; both branches below make it
        // visible again.
        requireView().findViewById<TextView>(R.id.buttonDescription).gone()

        requireView().findViewById<TextView>(R.id.buttonDescription).text =
            getString(R.string.cameras_video_preview_button_event)

        viewModel.router = activity as IVideoRouter
        viewModel.eventsRouter = activity as IVideoEventsButtonRouter

        // Without arguments the id falls back to -1 and no load is started; a bundle lacking the
        // key yields 0 instead, which does get loaded.
        cameraId = arguments?.getLong(CAMERA_ID) ?: -1

        if (cameraId != -1L) {
            viewModel.loadEvents(cameraId)
        }

        viewModel.viewState.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                VideoEventsButtonViewState.ACTIVE -> {
                    // The delimiter is shown only in portrait. In landscape the active state uses
                    // the on icon and colours the label active; in portrait the icon stays off and
                    // the delimiter takes the active colour.
                    requireView().findViewById<View>(R.id.delimiter)
                        .visibleOrGone(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
                    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        requireView().findViewById<ImageView>(R.id.button)
                            .setImageDrawable(context?.getVectorDrawableCompat(CamerasViewConfigPortal.eventsIconOn))
                        requireView().findViewById<TextView>(R.id.buttonDescription)
                            .setTextColor(resources.getColor(CamerasViewConfigPortal.colorActive))
                    } else {
                        requireView().findViewById<ImageView>(R.id.button)
                            .setImageDrawable(context?.getVectorDrawableCompat(CamerasViewConfigPortal.eventsIconOff))
                        requireView().findViewById<View>(R.id.delimiter)
                            .setBackgroundColor(resources.getColor(CamerasViewConfigPortal.colorActive))
                    }

                    requireView().findViewById<TextView>(R.id.buttonDescription).visible()
                }
                VideoEventsButtonViewState.INACTIVE -> {
                    requireView().findViewById<View>(R.id.delimiter)
                        .visibleOrGone(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
                    // Unlike the active case, the icon is off in both orientations; only the label
                    // colour in landscape or the delimiter colour in portrait tells the states
                    // apart.
                    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        requireView().findViewById<ImageView>(R.id.button)
                            .setImageDrawable(context?.getVectorDrawableCompat(CamerasViewConfigPortal.eventsIconOff))
                        requireView().findViewById<TextView>(R.id.buttonDescription)
                            .setTextColor(resources.getColor(CamerasViewConfigPortal.colorInactive))
                    } else {
                        requireView().findViewById<ImageView>(R.id.button)
                            .setImageDrawable(context?.getVectorDrawableCompat(CamerasViewConfigPortal.eventsIconOff))
                        requireView().findViewById<View>(R.id.delimiter)
                            .setBackgroundColor(resources.getColor(
                                CamerasViewConfigPortal.colorGray))
                    }

                    requireView().findViewById<TextView>(R.id.buttonDescription).visible()
                }
            }
        })

        viewModel.visibilityState.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                VideoEventsButtonVisibleState.VISIBLE -> {
                    requireView().findViewById<ImageView>(R.id.button).visible()
                    // state is the shared VISIBLE constant, so eventId is read when the click
                    // happens, not when it was posted: an id set later by the view model is the
                    // one sent.
                    requireView().findViewById<ImageView>(R.id.button).onClick {
                        VideoEventsActivity.startForResult(
                            activity as Activity,
                            state.eventId,
                            cameraId
                        )
                    }

                    // The layout gets the same handler as the icon, so both start the events list
                    // with the same event id and camera.
                    requireView().findViewById<LinearLayout>(R.id.btnLayout).onClick {
                        VideoEventsActivity.startForResult(
                            activity as Activity,
                            state.eventId,
                            cameraId
                        )
                    }
                }
                // Only the icon is hidden; the click handlers set earlier stay attached.
                VideoEventsButtonVisibleState.INVISIBLE -> requireView().findViewById<ImageView>(R.id.button).gone()
            }
        })
    }
}
