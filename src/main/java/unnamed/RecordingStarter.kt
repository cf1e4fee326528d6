/*
 * Reads only the first value of the current camera flow. With no items, playback restarts for the
 * given stream; otherwise loading is cleared and position polling starts with the record-only flag
 * and duration.
 */
package unnamed

import kotlinx.coroutines.flow.first

class RecordingStarter(
    private val camera: CameraPlaybackController,
    private val stream: PlaybackStream,
    private val recordOnly: Boolean,
    private val durationMillis: Long
) {
    suspend fun start() {
        val nvrStream = camera.currentCameraFlow.first()
        if (nvrStream.itemCount <= 0) {
            camera.restartPlayback(stream, false)
        } else {
            camera.setPlaybackLoading(false)
            camera.pollPlaybackPosition(recordOnly, durationMillis)
        }
    }
}
