/*
 * Suspend function object that puts provider fields, the camera id and the mapped throwable into
 * one bundle, then sends it through the source's analytics.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ErrorBundleBuilder(
    private val place: ErrorReportingSource,
    private val cameraId: Long,
    private val throwable: Throwable
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bundle = emptyBundle()

        bundle.putAll(place.bundleProvider.provide())
        bundle.putLong("camera_id", cameraId)

        // Mapped error entries go in last, so they overwrite any earlier key of the same name.
        bundle.putAll(place.errorMapper.map(throwable))

        place.analytics.send { bundle }
    }
}
