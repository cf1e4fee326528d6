/*
 * Sends a BindKeyEvent with action 1, carrying the bundle the holder's provider returns.
 */
package unnamed

class BundleDelivery(private val holder: TripleHolder) {
    suspend fun deliver() {
        holder.analyticsService.sendEvent(BindKeyEvent(action = 1, holder.bundleProvider.provide()))
    }
}
