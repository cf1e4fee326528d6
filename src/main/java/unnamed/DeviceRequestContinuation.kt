/*
 * On start, loads the camera from storage, then removes the device through the service; a removal
 * failure is logged instead of thrown, while a load failure propagates.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class DeviceRequestContinuation(
    private val deviceRepository: DeviceRepository,
    private val cameraId: Long,
    private val deviceId: String
) {

    suspend fun onStart(topicScope: CoroutineScope) {
        deviceRepository.cameraStorage.load(cameraId)

        try {
            deviceRepository.deviceService.remove(deviceId)
        } catch (throwable: Throwable) {
            ErrorLogger.capture(throwable)
        }
    }

}
