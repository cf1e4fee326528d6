/*
 * Takes the first value emitted for a camera and, when that entity carries a timestamp, saves a
 * playback position for the requested media type.
 */
package unnamed

import com.zenlera.smarthome.feature.videoplayer.presentation.entity.NotFoundCameraException
import kotlinx.coroutines.withContext

class CameraStreamResolver(private val source: CameraRepository, private val resolver: CameraPositionStore) {
    @Throws(NotFoundCameraException::class)
    suspend fun resolveStreamUrl(cameraId: CameraId, mediaType: String) {
        // An empty stream, or a first value of null, throws NotFoundCameraException.
        val cameraItem = CoroutineScopeHelper.firstOrNull(source.observeCamera(cameraId)) as CameraEntity?
            ?: throw NotFoundCameraException
        val timestamp = cameraItem.timestamp
        // Without a timestamp nothing is saved and the call returns normally.
        if (timestamp != null) {
            val store = resolver as CameraPositionStoreImpl
            // The caller stays suspended until the store write on Defaults.defaultMode finishes.
            withContext(Defaults.defaultMode) {
                store.savePosition(timestamp, cameraItem.details, mediaType)
            }
        }
    }
}
