/*
 * Builds one camera error analytics event by merging common parameters, the camera id and the
 * mapped error fields into a fresh bundle.
 */
package unnamed

import android.os.Bundle

suspend fun cameraSnapshotContinuation(camera: CameraEventLogger, cameraId: Long, error: Throwable) {
    val bundle = BundleHelper.emptyBundle()
    bundle.putAll(camera.paramsProvider.loadParams() as Bundle)
    bundle.putLong("camera_id", cameraId)
    // Merged last, so any key the error map shares with earlier entries overrides them.
    bundle.putAll((camera.errorMapper as ErrorParamsMapper).map(error))
    val analytics = camera.analytics as AnalyticsSender
    analytics.track(BundleEvent(27, bundle))
}
