/*
 * Puts the source's event parameters, the camera id and exception parameters into one Bundle, then
 * passes that Bundle to analytics tracking.
 */
package unnamed

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope

internal class CameraEventReporter(
    private val source: CameraSource,
    private val id: Long,
    private val throwable: Throwable
) {
    suspend fun sendEvent(topicScope: CoroutineScope) {
        val data = Bundle().apply {
            putAll(source.eventParams.getFor())
            putLong("camera_id", id)
            // These go in last, so an exception key that matches an earlier key replaces its
            // value.
            putAll(source.exceptionParams.getFor(throwable))
        }

        source.analyticsManager.track { data }
    }
}
