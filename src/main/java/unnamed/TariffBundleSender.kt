/*
 * Fills a provided bundle with the camera model, tariff and first option names and sends it under
 * requestKey as a FragmentResult.
 */
package unnamed

class TariffBundleSender(
    private val context: TariffBundleContext,
    private val requestKey: String
) {
    suspend fun send() {
        val addMasterType = context.bundleProvider.provide()

        addMasterType.putString("model_camera", context.addMasterRepository.getCameraModel()?.name)
        addMasterType.putString("tariff", context.addMasterRepository.getTariffPlan()?.name)
        // A null plan or an empty option list stores null.
        addMasterType.putString(
            "add_options",
            context.addMasterRepository.getTariffPlan()?.options?.firstOrNull()?.name
        )

        context.contactInfo.send(
            FragmentResult(
                requestKey,
                addMasterType
            )
        )
    }
}
