/*
 * Stores the model under "model_camera" and sends the bundle as BundleEvent 5.
 */
package unnamed

internal suspend fun CameraModelStore.saveCameraModel(cameraModel: String) {
    bundleProvider.provide().apply { putString("model_camera", cameraModel) }.let { contactInfo.send(BundleEvent(5, it)) }
}
