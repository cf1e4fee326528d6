/*
 * Builds a ForpostPlayer on the fragment's SurfaceView and drives it from VideoViewModel. The
 * player's start and error callbacks go to the model, and the model's view state plays, stops or
 * fails the player. Resume and pause are forwarded to the model, and the player is stopped and
 * dropped along with the view.
 */
package ru.zenriria.cameras.videoFragment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.zenlera.smarthome.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.velsania.forpostplayer.ForpostPlayer
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.paymentAlert

/**
 * Plays one camera's translation, online or from an archive time. The host activity is its
 * IVideoRouter.
 */
class VideoFragment : Fragment() {

    /**
     * Read lazily and without locking; zero when the fragment has no arguments.
     */
    private val cameraId: Long by lazy(LazyThreadSafetyMode.NONE) { arguments?.getLong(CAMERA_ID) ?: 0L }

    /**
     * parametersOf hands cameraId to the module's viewModel entry, which passes it as the second
     * constructor argument.
     */
    private val viewModel: VideoViewModel by viewModel { parametersOf(cameraId) }

    private var player: ForpostPlayer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.video_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        player = ForpostPlayer(requireContext(), view.findViewById<SurfaceView>(R.id.videoView)).apply {
            logOnDebug(false)
            setListener(object : ForpostPlayer.Listener {
                // Player callbacks are forwarded to the model as they arrive.
                override fun onVideoStarted() = viewModel.onVideoLoaded()
                override fun onVideoError(error: String?) = viewModel.onVideoError(error)
            })
        }
        viewModel.router = activity as? IVideoRouter
        // The host hides its controls in full screen; the same button turns it back.
        view.findViewById<View>(R.id.fullScreenButton).onClick { viewModel.fullScreen() }
        // Zero is the online translation.
        viewModel.setArchiveTimestamp(arguments?.getLong(TIMESTAMP) ?: 0L)
        viewModel.viewState().observe(viewLifecycleOwner, Observer { state ->
            when (state?.state) {
                // Plays only when the state carries data; VIDEO_LOADING and null states are
                // ignored.
                VideoFragmentViewState.VIDEO -> state.data?.let { player?.play(it) }
                VideoFragmentViewState.VIDEO_STOPPED -> player?.stop()
                VideoFragmentViewState.VIDEO_ERROR -> {
                    player?.stop()
                    // Stops the player on every error, and shows the payment alert only when the
                    // state carries its data.
                    state.paymentAlertViewData?.let { context?.paymentAlert(it.message, it.paymentLink) }
                }
                else -> {}
            }
        })
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        // The model is told before the fragment pauses, while onResume tells it after the fragment
        // resumes.
        viewModel.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Stopped and nulled so the old player is not reused for a new view; later calls through
        // player? then do nothing.
        player?.stop()
        player = null
        super.onDestroyView()
    }

    companion object {
        private const val CAMERA_ID = "CAMERA_ID"
        private const val TIMESTAMP = "TIMESTAMP"

        fun newInstance(cameraId: Long, timestamp: Long = 0L): VideoFragment =
            VideoFragment().apply {
                arguments = Bundle().apply {
                    putLong(CAMERA_ID, cameraId)
                    putLong(TIMESTAMP, timestamp)
                }
            }
    }
}
