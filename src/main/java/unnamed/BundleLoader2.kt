/*
 * Loads a bundle from the provider and sends it, with the name, through the navigator as a
 * fragment result.
 */
package unnamed

import android.os.Bundle

class BundleLoader2(
    val navigator: ContactInfo,
    val bundleProvider: BundleProvider,
) {
    suspend fun fetchBundle(name: String) {
        val bundle = bundleProvider.load() as Bundle
        (navigator as AnalyticsSender).send(FragmentResult(bundle, name, 14))
    }
}
