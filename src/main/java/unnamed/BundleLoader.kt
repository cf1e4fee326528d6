/*
 * Fetches a bundle from the source's provider and sends it to contactInfo inside a BundleEvent
 * tagged 6.
 */
package unnamed

class BundleLoader(private val source: BundleSource) {
    suspend fun load() {
        val bundle = source.bundleProvider.provide()
        source.contactInfo.send(BundleEvent(6, bundle))
    }
}
