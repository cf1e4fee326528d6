/*
 * Builds a new bundle from the provider's entries plus the camera ID and set key, then sends it to
 * contactInfo as a CameraSettingsEvent tagged 10.
 */
package unnamed

class CameraSettingsLoader(
    private val repository: CameraSettingsRepository,
    private val cameraId: Long,
    private val setKey: String
) {
    suspend fun load() {
        val bundle = BundleFactory.create().also {
            it.putAll(repository.bundleProvider.provide())
            it.putLong("camera_id", cameraId)
            it.putString("set", setKey)
        }
        repository.contactInfo.send(CameraSettingsEvent(10, bundle))
    }
}
