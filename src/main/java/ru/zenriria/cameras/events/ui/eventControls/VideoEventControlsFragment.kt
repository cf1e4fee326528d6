/*
 * Shows previous, next and pause-or-play controls for a camera's video events and forwards taps to
 * a view model shared with the hosting activity. newInstance packs a camera id and a timestamp
 * into the arguments, and onViewCreated reads them back. onViewCreated then attaches three
 * LiveData observers to the view lifecycle and calls getEvents with those values. One observer
 * shows or removes the arrows, one rewires their click handlers and alpha for the FIRST, LAST or
 * NORMAL state, and one switches between the pause and play icons to match the video state. The
 * arrow icons come from a theme object resolved from Koin's root scope.
 */
package ru.zenriria.cameras.events.ui.eventControls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.Observer
import com.zenlera.smarthome.R
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import ru.dorvolio.intercom.core.theme.CamerasVideoEventsControlFragmentTheme
import ru.zenriria.cameras.videoFragment.ui.VideoFragmentViewState
import ru.zenriria.cameras.videoFragment.ui.VideoFragmentViewStateAndData
import ru.zenriria.core.ext.getVectorDrawableCompat
import ru.zenriria.core.ext.gone
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.visible

class VideoEventControlsFragment : AppCompatDialogFragment() {

    /**
     * Koin's getSharedViewModel ties the view model to the hosting activity, so other fragments of
     * that activity get the same instance. NONE skips locking because it is read only from
     * main-thread callbacks here.
     */
    private val viewModel: VideoEventControlsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<VideoEventControlsViewModel>()
    }

    /**
     * Supplies the prevIcon and nextIcon drawable resources for both arrow buttons. It is resolved
     * from the Koin root scope, not from a fragment scope.
     */
    private val styleAttr: CamerasVideoEventsControlFragmentTheme by lazy(LazyThreadSafetyMode.NONE) {
        getKoin()._scopeRegistry.rootScope.get<CamerasVideoEventsControlFragmentTheme>()
    }

    /**
     * Starts at -1 and is overwritten in onViewCreated before getEvents uses it.
     */
    private var cameraId = CAMERA_ID_DEFAULT_VALUE

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.cameras_video_event_controls_fragment, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // The -1 default applies only when arguments is null. Bundle.getLong returns 0 for a
        // missing key, so a bundle without CAMERA_ID gives 0, not -1.
        cameraId = arguments?.getLong(CAMERA_ID) ?: CAMERA_ID_DEFAULT_VALUE
        val timestamp = arguments?.getLong(TIMESTAMP) ?: TIMESTAMP_DEFAULT_VALUE

        // VISIBLE shows both arrows and their labels and sets the themed icons. Alpha and click
        // handlers are left to the controlsViewState observer.
        viewModel.videoEventControlsVisibilityState().observe(viewLifecycleOwner, Observer {
            it?.let {
                when (it) {
                    VideoEventControlsVisibilityState.VISIBLE -> {
                        requireView().findViewById<ImageView>(R.id.prev).visible()
                        requireView().findViewById<ImageView>(R.id.next).visible()
                        requireView().findViewById<TextView>(R.id.prevText).visible()
                        requireView().findViewById<TextView>(R.id.nextText).visible()
                        requireView().findViewById<ImageView>(R.id.prev)
                            .setImageDrawable(
                                context?.getVectorDrawableCompat(
                                    styleAttr.prevIcon
                                )
                            )
                        requireView().findViewById<ImageView>(R.id.next)
                            .setImageDrawable(
                                context?.getVectorDrawableCompat(
                                    styleAttr.nextIcon
                                )
                            )
                    }
                    // gone() removes the arrows and their words from layout, not just from sight.
                    VideoEventControlsVisibilityState.INVISIBLE -> {
                        requireView().findViewById<ImageView>(R.id.prev).gone()
                        requireView().findViewById<ImageView>(R.id.next).gone()
                        requireView().findViewById<TextView>(R.id.prevText).gone()
                        requireView().findViewById<TextView>(R.id.nextText).gone()
                    }
                }
            }
        })

        // Each case replaces the earlier click listeners through onClick, and a disabled direction
        // gets an empty handler, so taps on it do nothing. For example, in FIRST the prev arrow is
        // dimmed to 0.7 alpha and ignores taps, while next stays at 1.0 and calls nextEvent.
        viewModel.controlsViewState.observe(viewLifecycleOwner, Observer {
            it?.let {
                when (it) {
                    VideoEventControlsViewState.NORMAL -> {
                        requireView().findViewById<ImageView>(R.id.prev).onClick { viewModel.prevEvent() }
                        requireView().findViewById<ImageView>(R.id.next).onClick { viewModel.nextEvent() }
                        requireView().findViewById<ImageView>(R.id.prev).setImageDrawable(context?.getVectorDrawableCompat(styleAttr.prevIcon))
                        requireView().findViewById<ImageView>(R.id.next).setImageDrawable(context?.getVectorDrawableCompat(styleAttr.nextIcon))
                        requireView().findViewById<ImageView>(R.id.next).setAlpha(FULL_ALPHA)
                        requireView().findViewById<ImageView>(R.id.prev).setAlpha(FULL_ALPHA)
                    }
                    VideoEventControlsViewState.FIRST -> {
                        requireView().findViewById<ImageView>(R.id.next).onClick { viewModel.nextEvent() }
                        requireView().findViewById<ImageView>(R.id.prev).onClick {}
                        requireView().findViewById<ImageView>(R.id.prev).setImageDrawable(context?.getVectorDrawableCompat(styleAttr.prevIcon))
                        requireView().findViewById<ImageView>(R.id.next).setAlpha(FULL_ALPHA)
                        requireView().findViewById<ImageView>(R.id.prev).setAlpha(TRANSLUCENT_ALPHA)
                    }
                    // Mirrors FIRST: next is dimmed and inert, and prev is active. Both FIRST and
                    // LAST set the icon only on the dimmed button.
                    VideoEventControlsViewState.LAST -> {
                        requireView().findViewById<ImageView>(R.id.prev).onClick { viewModel.prevEvent() }
                        requireView().findViewById<ImageView>(R.id.next).onClick { }
                        requireView().findViewById<ImageView>(R.id.next).setImageDrawable(context?.getVectorDrawableCompat(styleAttr.nextIcon))
                        requireView().findViewById<ImageView>(R.id.next).setAlpha(TRANSLUCENT_ALPHA)
                        requireView().findViewById<ImageView>(R.id.prev).setAlpha(FULL_ALPHA)
                    }
                }
            }
        })

        // Only VIDEO and VIDEO_STOPPED change the icon. VIDEO shows pause and VIDEO_STOPPED shows
        // play; any other state keeps the icon that was last set.
        viewModel.videoState().observe(viewLifecycleOwner, Observer<VideoFragmentViewStateAndData> {
            when (it.state) {
                VideoFragmentViewState.VIDEO -> requireView().findViewById<ImageView>(R.id.pauseOrPlay)
                    .setImageDrawable(context?.getVectorDrawableCompat(R.drawable.cameras_ic_video_pause))
                VideoFragmentViewState.VIDEO_STOPPED -> requireView().findViewById<ImageView>(R.id.pauseOrPlay)
                    .setImageDrawable(context?.getVectorDrawableCompat(R.drawable.cameras_ic_video_play))
                else -> {
                }
            }
        })

        // Runs after all three observers are attached, with the argument values or their
        // fallbacks: camera -1 when arguments is null, and timestamp 0.
        viewModel.getEvents(cameraId, timestamp)

        // The tap is only forwarded. This fragment changes the button's icon only when videoState
        // emits.
        requireView().findViewById<ImageView>(R.id.pauseOrPlay)
            .onClick { viewModel.clickOnPauseOrPlayButton() }
    }


    companion object {

        /**
         * selectedTimestamp defaults to 0, the same value onViewCreated falls back to when no
         * arguments are set.
         */
        fun newInstance(
            cameraId: Long,
            selectedTimestamp: Long = TIMESTAMP_DEFAULT_VALUE
        ): VideoEventControlsFragment {
            val fragment = VideoEventControlsFragment()
            val bundle = Bundle()
            bundle.putLong(CAMERA_ID, cameraId)
            bundle.putLong(TIMESTAMP, selectedTimestamp)
            fragment.arguments = bundle
            return fragment
        }

        private const val CAMERA_ID_DEFAULT_VALUE = -1L
        private const val CAMERA_ID = "CAMERA_ID"
        private const val TIMESTAMP = "TIMESTAMP"
        private const val TIMESTAMP_DEFAULT_VALUE = 0L
        /**
         * Alpha for an active arrow. TRANSLUCENT_ALPHA marks the arrow that has an empty click
         * handler in the FIRST or LAST state.
         */
        private const val FULL_ALPHA = 1f
        private const val TRANSLUCENT_ALPHA = 0.7f
    }
}
