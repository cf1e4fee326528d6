/*
 * Starts loading camera details on the IO scope without waiting for it to finish, then submits the
 * device id to the remote service.
 */
package unnamed

import kotlinx.coroutines.launch

class SubmitCameraIdSuspend(private val repository: CameraRepository, private val deviceId: String) {

    suspend fun invoke() {
        val inDaoCacheFlag = repository.cameraCache
        val flatId = repository.id
        CoroutineScopes.ioScope.launch {
            loadCameraDetails(inDaoCacheFlag, flatId)
        }
        repository.remote.submitCameraId(DeviceIdRequest(deviceId))
    }
}
