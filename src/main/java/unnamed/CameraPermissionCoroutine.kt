/*
 * Turns the camera's permission and availability into one deduplicated access flag and hands each
 * change to a CameraAccessCollector.
 */
package unnamed

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Следит за доступом к камере; для не личных камер доступа нет.
 */
internal class CameraPermissionCoroutine(
    val viewModel: ArchivePlayerViewModel,
) {
    suspend fun run() {
        val tracker = viewModel.analyticsTracker
        val cameraIdentifier = viewModel.cameraIdentifier
        // Non-personal cameras get a single false, so the collector sees denial once and the flow
        // ends.
        val accessFlow = if (cameraIdentifier.ownership != CameraOwnership.PERSONAL) {
            flowOf(false)
        } else {
            // Access is true only while both inputs are true; an upstream error goes to
            // tracker.onError and ends the flow silently.
            combine(
                tracker.permissionSource.observePermission(),
                tracker.cameraSource.observeCamera(cameraIdentifier).map { it.isAvailable },
            ) { hasPermission, isAvailable -> hasPermission to isAvailable }
                .catch { tracker.onError(it) }
                .map { (hasPermission, isAvailable) -> hasPermission && isAvailable }
        }
        // Repeats are dropped, so true, true, false reaches the collector as true, false.
        accessFlow.distinctUntilChanged().collect(CameraAccessCollector(viewModel, 0))
    }
}
