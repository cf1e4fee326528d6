/*
 * Shows a camera stream as a snapshot image while loading and as the video surface once playback
 * is ready, with one state machine in setPlayerStateUi deciding what is visible. setVideoSource
 * wires the source and listeners into the inner video and snapshot views. play then records the
 * requested position and enters Seeking. Callbacks from the player (playback state, video size,
 * snapshot loading, source errors) feed further states back into setPlayerStateUi. Each state
 * change goes first to every fragment in observers and then to this view's own widgets, so
 * fragment controls, timeline cursor and quality flags follow the view; a play call made while
 * detached is held and replayed on attach.
 */
package com.zenlera.smarthome.shared.videoplayer.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenlera.designsystem.cardview.CardView
import com.zenlera.smarthome.R
import com.zenlera.smarthome.shared.videoplayer.databinding.PlayerViewBinding
import com.zenlera.smarthome.shared.videoplayer.domain.StreamIssueError
import com.zenlera.smarthome.shared.videoplayer.domain.VideoEnded
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AnalyticsCallback
import unnamed.CameraInfoRepository
import unnamed.CameraVideoPlayerFragment
import unnamed.ListenableHolder
import unnamed.Logger
import unnamed.ObserverEntry
import unnamed.PendingPlay
import unnamed.Period
import unnamed.PlaybackListener
import unnamed.PlayerState
import unnamed.PlayerViewCurrentState
import unnamed.ServiceLocator
import unnamed.SnapshotCallback
import unnamed.SourceCallback
import unnamed.TariffProViewOverlay
import unnamed.TimeMillis
import unnamed.TimeUtil
import unnamed.VideoPlayerState
import unnamed.VideoViewCallback
import unnamed.ZoomLevel
import unnamed.animatorOf
import unnamed.setOnClick
import unnamed.viewBinding
import unnamed.viewScope

/**
 * setVideoSource is expected before play: without a source, the snapshot refresh jobs return
 * early, and no playback or size callbacks are registered.
 */
class PlayerView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Resolved from the service locator on the first snapshot fetch, under a lock.
     */
    private val cameraInfoRepository: CameraInfoRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ServiceLocator.cameraInfoRepository()
    }
    private val binding: PlayerViewBinding by viewBinding(PlayerViewBinding::class.java)

    /**
     * Fragments here receive every state change, cursor move, pause icon and size change. Because
     * the list is copy-on-write, each loop walks a snapshot and is not disturbed by entries added
     * or removed meanwhile.
     */
    val observers = CopyOnWriteArrayList<ObserverEntry>()

    /**
     * Holds the source error callback: setVideoSource clears and re-registers it, and play resets
     * it before each load.
     */
    private val callbackHolder = ListenableHolder<SourceCallback>()

    /**
     * Intended pause flag: it is passed to the video view on every seek and reported to click
     * listeners.
     */
    private var paused = false
    /**
     * Timestamp of the last play request; when it is null, the ready state stamps the cursor with
     * the current clock time.
     */
    private var cursor: TimeMillis? = null
    /**
     * Play request saved while detached; onAttachedToWindow replays it once and clears it.
     */
    private var pendingAttach: PendingPlay? = null
    private var tariffProClickListener: (() -> Unit)? = null

    var analyticsCallback: AnalyticsCallback? = null

    /**
     * The setter forwards the new speed at once, and Seeking passes the same value to playAt.
     */
    var playSpeed: ZoomLevel = ZoomLevel.ONE
        set(value) {
            field = value
            binding.videoView.setPlaySpeed(field)
        }

    /**
     * Defaults hold until the first size callback, and fragments read them to lay out the player
     * on Loading.
     */
    var videoWidth: Int = 1280
        private set
    var videoHeight: Int = 720
        private set

    /**
     * Setting true shows the overlay and enters Locked, and play refuses to start while it is
     * true. Setting false only moves from Locked back to Preparing; it does not restart playback.
     */
    var tariffProRequired: Boolean = false
        set(value) {
            field = value

            binding.tariffProRequiredView.run {
                visibility = if (value) View.VISIBLE else View.GONE
                val lockedState = PlayerState.Locked
                if (value) {
                    // The overlay captures the listener current at this moment, so
                    // setOnTariffProClick must run before the flag is set for clicks to arrive.
                    setContent {
                        TariffProViewOverlay(onTariffProClick = tariffProClickListener)
                    }

                    setPlayerStateUi(lockedState)
                } else if (playerState == lockedState) {
                    setPlayerStateUi(PlayerState.Preparing)
                }
            }
        }

    private var playerState: PlayerState = PlayerState.Idle

    val videoView: View = binding.videoView

    val snapshotView: View = binding.snapshotView

    val videoCardView: CardView = binding.videoCardView

    val videoLayout: FrameLayout = binding.videoLayout

    /**
     * Central transition: every observer fragment is updated first, then this view's widgets. It
     * can re-enter itself, since Seeking with a ready video switches straight to Playing.
     */
    private fun setPlayerStateUi(newState: PlayerState) {
        playerState = newState
        Logger.debug(newState.toString())

        for (entry in observers) {
            val fragment = entry.fragment
            fragment.playerState = newState

            when (newState) {
                is PlayerState.Loading -> {
                    // Loading clears the quality flag and re-sizes the player from the last known
                    // size of the fragment's own player view.
                    fragment.currentQualityLevelApplied = false
                    fragment.screenHelper.sizeVideoPlayer(
                        fragment.requireContext(),
                        fragment.binding,
                        fragment.binding.playerView.videoWidth,
                        fragment.binding.playerView.videoHeight
                    )
                }

                is PlayerState.Stopped -> {
                    fragment.showControls()
                    fragment.currentQualityLevelApplied = false
                    fragment.viewModel.startCursorUpdates(CameraVideoPlayerFragment.CURSOR_UPDATE_MODE)
                }

                is PlayerState.Seeking,
                is PlayerState.Locked,
                is PlayerState.Buffering -> fragment.currentQualityLevelApplied = true

                is PlayerState.Playing -> {
                    fragment.showControls()

                    fragment.currentQualityLevelApplied = true

                    // Cursor updates start only for an unpaused Playing state.
                    if (!newState.paused) {
                        fragment.viewModel.startCursorUpdates(CameraVideoPlayerFragment.CURSOR_UPDATE_MODE)
                    }
                }

                is PlayerState.Paused -> {
                    fragment.stopTimestampMillis = System.currentTimeMillis()
                }

                is PlayerState.Error -> {
                    fragment.hideLogoAnimation()
                    fragment.stopTimestampMillis = System.currentTimeMillis()

                    // Source errors arrive as retryable and the ended video as not retryable; the
                    // view model gets that flag with the error.
                    fragment.viewModel.onPlayerError(newState.throwable, newState.retryable)
                }

                else -> {}
            }
        }

        // View-side handling of the same state.
        when (newState) {
            is PlayerState.Idle -> {
                binding.snapshotView.run {
                    animatorOf().cancel()
                    binding.videoLoadCircularProgress.visibility = View.GONE

                    binding.videoView.visibility = View.GONE
                    binding.snapshotView.visibility = View.VISIBLE

                    // Unfreezing before reset lets later snapshot fetches show again.
                    frozen = false
                    reset()
                }
            }

            is PlayerState.Preparing -> {
                binding.snapshotView.visibility = View.VISIBLE
                binding.videoLoadCircularProgress.visibility = View.GONE
                binding.videoView.visibility = View.GONE
            }

            is PlayerState.Loading -> {
                binding.videoLoadCircularProgress.visibility = View.VISIBLE
                binding.videoView.visibility = View.GONE
                binding.snapshotView.visibility = View.VISIBLE
                binding.snapshotView.capture()
                // When play has already been requested, the video rewinds with the current paused
                // flag and the button shows pause.
                if (playing) {
                    binding.videoView.seekToStart(paused)
                    setPauseState(false)
                }
                // Only one snapshot fetch runs at a time. The image is applied only if the
                // snapshot is not frozen and the video is not yet ready, so a late fetch cannot
                // cover live video.
                refreshJob?.cancel()
                refreshJob = viewScope.launch {
                    val source = videoSource ?: return@launch
                    val snapshot = cameraInfoRepository.getSnapshot(source)
                    if (!binding.snapshotView.frozen && !binding.videoView.isReady) {
                        binding.snapshotView.setSnapshot(snapshot)
                    }
                }
            }

            is PlayerState.Stopped -> {
                binding.snapshotView.visibility = View.VISIBLE
                binding.videoView.visibility = View.GONE
                binding.videoLoadCircularProgress.visibility = View.GONE
                refreshJob?.cancel()
            }

            is PlayerState.Locked -> {
                // Locked drops any pending play and in-flight load and turns off play-when-ready,
                // so nothing resumes behind the overlay. Both the snapshot and the video are
                // hidden, leaving only the overlay.
                pendingAttach = null
                loadJob?.cancel()
                binding.videoView.player?.setPlayWhenReady(false)

                binding.snapshotView.run {
                    animatorOf().cancel()
                    binding.videoLoadCircularProgress.visibility = View.GONE

                    binding.videoView.visibility = View.GONE
                    binding.snapshotView.visibility = View.GONE

                    frozen = false
                    reset()
                }
                refreshJob?.cancel()
            }

            is PlayerState.Paused -> {
                binding.snapshotView.frozen = false
                binding.snapshotView.reset()
                binding.videoLoadCircularProgress.visibility = View.GONE
                setPauseState(true)
                refreshJob?.cancel()
            }

            is PlayerState.Playing -> {
                binding.snapshotView.run {
                    frozen = false
                    reset()
                    animatorOf().cancel()
                    binding.videoView.visibility = View.VISIBLE
                    binding.snapshotView.visibility = View.GONE
                    binding.videoLoadCircularProgress.visibility = View.GONE
                }
                refreshJob?.cancel()
            }

            is PlayerState.Unavailable -> {
                // Stops the player like Locked, but the snapshot stays visible.
                binding.run {
                    videoLoadCircularProgress.visibility = View.GONE
                    snapshotView.visibility = View.VISIBLE
                    snapshotView.frozen = false
                    snapshotView.reset()
                    snapshotView.animatorOf().cancel()
                    videoView.visibility = View.GONE

                    binding.videoView.player?.setPlayWhenReady(false)

                    pendingAttach = null
                    loadJob?.cancel()
                }
            }

            is PlayerState.Seeking -> {
                // With resume requested and the video ready, no seek happens: playback resumes
                // unpaused and goes straight to Playing. Otherwise the cursor moves and the video
                // seeks; for example, play(TimeMillis(1000), true, false) sets the cursor to 1000
                // and calls playAt(1000, true, playSpeed).
                if (newState.keepPlaying && binding.videoView.isReady) {
                    binding.videoLoadCircularProgress.visibility = View.GONE
                    paused = false

                    binding.videoView.resume()

                    setPlayerStateUi(PlayerState.Playing(null, paused))
                } else {
                    binding.videoLoadCircularProgress.visibility = View.VISIBLE
                    val position = newState.timestamp
                    // A null position puts the current clock time on the timeline.
                    setCursor(position)

                    if (position == null) {
                        binding.videoView.seekToStart(paused)
                    } else {
                        binding.videoView.playAt(position.value, paused, playSpeed)
                    }
                }
                // Both branches leave the button showing pause.
                setPauseState(false)

                // The snapshot is refetched only while the video cannot show a frame yet.
                if (!binding.snapshotView.frozen && !binding.videoView.isReady) {
                    refreshJob?.cancel()
                    refreshJob = viewScope.launch {
                        val source = videoSource ?: return@launch
                        val snapshot = cameraInfoRepository.getSnapshot(source)
                        if (!binding.snapshotView.frozen && !binding.videoView.isReady) {
                            binding.snapshotView.setSnapshot(snapshot)
                        }
                    }
                }
            }

            is PlayerState.Error -> {
                // Fragments already got the error above; here only the snapshot refresh stops.
                refreshJob?.cancel()
            }
            is PlayerState.Buffering -> {
                // Buffering adds the spinner without hiding the video.
                binding.videoLoadCircularProgress.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sets the flag, stops the video view and turns off play-when-ready before announcing Paused,
     * which swaps the button to resume.
     */
    fun pause() {
        paused = true
        binding.videoView.pausePlayback()
        binding.videoView.player?.setPlayWhenReady(false)
        setPlayerStateUi(PlayerState.Paused)
    }

    /**
     * The lock check comes before the attach check, so a locked view never stores a pending play.
     * The state change runs in a new viewScope job, which replaces any earlier load.
     */
    fun play(timestamp: TimeMillis?, paused: Boolean, resume: Boolean) {
        if (tariffProRequired) {
            setPlayerStateUi(PlayerState.Locked)
            return
        }
        if (!isAttachedToWindow) {
            pendingAttach = PendingPlay(timestamp, paused, resume)
            return
        }
        callbackHolder.reset()
        loadJob?.cancel()
        loadJob = viewScope.launch {
            this@PlayerView.paused = paused
            playing = true
            cursor = timestamp
            setPlayerStateUi(PlayerState.Seeking(keepPlaying = resume, timestamp = timestamp))
        }
    }

    /**
     * Redraws only when the video is ready and attached; otherwise it does nothing.
     */
    fun refreshFrame() {
        if (binding.videoView.isReady) {
            binding.videoView.run {
                if (isAttachedToWindow) {
                    viewScope.launch {
                        refreshVideoFrame()
                    }
                }
            }
        }
    }

    /**
     * Resuming clears the flag before building Playing, so the new state carries paused = false.
     */
    fun togglePlayPause() {
        if (paused) {
            paused = false
            binding.videoView.resume()
            setPlayerStateUi(PlayerState.Playing(null, paused))
            setPauseState(false)
        } else {
            pause()
        }
    }

    /**
     * A play call deferred while detached runs here once.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        pendingAttach?.also {
            play(it.timestamp, it.paused, it.resume)
            pendingAttach = null
        }
    }

    /**
     * Detaching returns to Idle, which hides the video and resets the snapshot.
     */
    override fun onDetachedFromWindow() {
        setPlayerStateUi(PlayerState.Idle)
        super.onDetachedFromWindow()
    }

    /**
     * Both surfaces report the same snapshot of the paused flag and state at the moment of the
     * click.
     */
    fun setOnClickListener(onViewClickListener: ((PlayerViewCurrentState) -> Unit)?) {
        binding.videoView.setOnClick {
            onViewClickListener?.invoke(PlayerViewCurrentState(paused, playerState))
        }
        binding.snapshotView.setOnClick {
            onViewClickListener?.invoke(PlayerViewCurrentState(paused, playerState))
        }
    }

    fun setOnTariffProClick(listener: (() -> Unit)?) {
        tariffProClickListener = listener
    }

    private var videoSource: VideoPlayerState? = null

    /**
     * Passing through Idle resets the previous snapshot before the new source is stored, and
     * Preparing follows once videoSource is set. The video and snapshot listeners are then
     * attached, and the snapshot delay is applied.
     */
    fun setVideoSource(source: VideoPlayerState) {
        callbackHolder.apply {
            listeners.clear()
            setListeners(sourceCallback)
            reset()
        }

        setPlayerStateUi(PlayerState.Idle)
        videoSource = source
        setPlayerStateUi(PlayerState.Preparing)
        binding.videoView.setVideoSource(source)
        binding.videoView.addVideoViewListener(videoViewCallback)
        binding.videoView.addPlaybackListener(playbackListener)
        binding.videoView.tracker.analytics = analyticsCallback
        binding.snapshotView.setDelay(snapshotDelayMs)
        binding.snapshotView.addSnapshotCallback(snapshotCallback)
    }

    /**
     * Stops the video view without changing playerState.
     */
    fun stopPlayback() {
        binding.videoView.stopPlayback()
    }

    /**
     * Set by play; Loading uses it to decide whether to rewind.
     */
    private var playing: Boolean = false
    private var loadJob: Job? = null
    private var refreshJob: Job? = null

    fun showUnavailable() {
        setPlayerStateUi(PlayerState.Unavailable)
    }

    /**
     * Writes the same time to each fragment's start time, timeline cursor and view-model position,
     * using the current clock time when the timestamp is null.
     */
    private fun setCursor(timestamp: TimeMillis?) {
        for (entry in observers) {
            val fragment = entry.fragment
            fragment.startTimeMillis = timestamp ?: TimeMillis(System.currentTimeMillis())
            fragment.binding.timelineView.setCursorValue(fragment.startTimeMillis)
            fragment.viewModel.lastCursorPositionMillis = fragment.startTimeMillis
        }
    }

    /**
     * true shows the resume icon. The click handler is rebuilt each call so the fragment receives
     * the matching flag.
     */
    private fun setPauseState(isPause: Boolean) {
        for (entry in observers) {
            val fragment = entry.fragment
            val res = if (isPause) R.drawable.ic_resume else R.drawable.ic_pause
            fragment.binding.pauseButton.setIconResource(res)
            fragment.binding.pauseButton.setOnClick {
                fragment.onPauseButtonClick(isPause)
            }
        }
    }

    /**
     * These listener objects are registered with the inner views in setVideoSource.
     */
    private val videoViewCallback = object : VideoViewCallback {
        override fun onVideoSizeChanged(width: Int, height: Int) {
            applyVideoSize(width, height)
        }
    }

    private val playbackListener = object : PlaybackListener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            applyPlayerState(playbackState)
        }
    }

    private val snapshotCallback = object : SnapshotCallback {
        override fun onStartLoading() {
            setPlayerStateUi(PlayerState.Loading)
        }
    }

    private val sourceCallback = object : SourceCallback {
        override fun onError(throwable: Throwable) {
            setPlayerStateUi(PlayerState.Error(throwable.toStreamIssueError(), true))
        }
    }

    /**
     * Maps the player's integer playback states to view states.
     */
    private fun applyPlayerState(playbackState: Int) {
        when (playbackState) {
            // buffering
            2 -> if (playerState is PlayerState.Playing) {
                setPlayerStateUi(PlayerState.Buffering)
            }
            // ready
            3 -> {
                // With no requested cursor, the current clock time becomes the cursor; with a
                // requested cursor, Playing carries a null timestamp.
                val timestamp = if (cursor == null) {
                    TimeMillis(System.currentTimeMillis())
                } else null
                timestamp?.also { setCursor(it) }
                setPlayerStateUi(PlayerState.Playing(timestamp, paused))
            }
            // ended
            4 -> setPlayerStateUi(PlayerState.Error(VideoEnded, false))
        }
    }

    /**
     * Searches both the message and the full stack trace text, including causes, for the marker. A
     * match is replaced by the StreamIssueError object; any other error is returned unchanged.
     */
    private fun Throwable.toStreamIssueError(): Throwable {
        val inMessage = message?.contains("Stream with issue") ?: false
        val inStackTrace = stackTraceToString().contains("Stream with issue")
        return if (inMessage || inStackTrace) StreamIssueError else this
    }

    /**
     * Player position, minus the current period's offset in its window (converted from µs), plus
     * the given position. Example: 10000 ms with a 4000000 µs offset and position 500 gives 6500;
     * with no player or an empty timeline, the result is just position.
     */
    fun getPlaybackTimestamp(position: Long): Long {
        val videoView = binding.videoView
        // Total current player position in millis
        var playbackMs = videoView.player?.currentPosition ?: 0L

        videoView.player?.currentTimeline?.takeIf { !it.isEmpty }?.also { timeline ->
            val periodIndex = videoView.player?.currentPeriodIndex ?: 0
            // Subtract the offset of the current period inside its window
            playbackMs -= TimeUtil.usToMs(timeline.getPeriod(periodIndex, Period(), false).positionInWindowUs)
        }

        return playbackMs + position
    }

    /**
     * A failure in updateSize is caught by runCatching, and the size is still stored and pushed to
     * every fragment.
     */
    private fun applyVideoSize(width: Int, height: Int) {
        runCatching {
            binding.videoView.updateSize(width.toFloat(), height.toFloat())
        }
        videoWidth = width
        videoHeight = height
        observers.forEach { entry ->
            val fragment = entry.fragment
            fragment.screenHelper.sizeVideoPlayer(
                fragment.requireContext(),
                fragment.binding,
                width,
                height
            )
        }
    }

    companion object {
        /**
         * Passed to the snapshot view in setVideoSource.
         */
        val snapshotDelayMs = TimeMillis(2000L)
    }
}
