/*
 * Resolves a stream URL for the view's current source at a start position and starts playback.
 * Without a source it only logs a warning. On failure it logs the error and moves each listener's
 * player view to a failed state, but cancellation is not reported.
 */
package unnamed

import com.zenlera.smarthome.shared.videoplayer.presentation.PlayerView
import com.zenlera.smarthome.shared.videoplayer.presentation.VideoView
import java.util.concurrent.CancellationException

internal class VideoUrlLoader(
    private val videoView: VideoView,
    private val startPosition: Long,
    private val playbackListener: ZoomLevel,
) {
    suspend fun run() {
        val videoSource = this.videoView.videoSource
        if (videoSource == null) {
            ErrorLogger.warn("Video source not set")
            return
        }
        // runCatching also catches cancellation, so the branch below filters it out instead of
        // showing it as a stream error.
        val result = runCatching {
            this.videoView.progressTracker.reset()
            this.videoView.streamUrlResolver.fetchStreamUrl(toStreamSource(videoSource), this.startPosition)
        }
        val error = result.exceptionOrNull()
        if (error == null) {
            val url: String = result.getOrThrow()
            this.videoView.setUrl(url)
            this.videoView.startPlayback(url)
            this.videoView.setLoading(false)
            // The start position is recorded after playback starts, following the tracker reset
            // done before the fetch.
            this.videoView.progressTracker.startPositionMs = this.startPosition
        } else if (error !is CancellationException) {
            ErrorLogger.error(error)
            for (listener in this.videoView.listeners) {
                val playerView: PlayerView = listener.playerView
                // Each player view converts the same error itself, so listeners may get different
                // error values.
                val streamError = playerView.toStreamIssueError(error)
                playerView.updateState(PlayerState.Failed(streamError, true))
            }
        }
    }
}
