/*
 * Adds the camera model and tariff to a bundle from the use case's provider and sends it as a
 * BundleEvent through the main sender.
 */
package unnamed

class CameraTariffContinuation(
    private val store: CameraUseCase,
    private val modelCamera: String,
    private val tariff: String
) {
    suspend fun run() {
        val bundle = store.bundleProvider.buildBundle().also {
            it.putString("model_camera", modelCamera)
            it.putString("tariff", tariff)
        }
        (store.mainSender as AnalyticsSender).send(BundleEvent(7, bundle))
    }
}
