/*
 * Assembles an analytics bundle for a purchase and logs it under the given event name via
 * analytics.track.
 */
package unnamed

import androidx.core.os.bundleOf

class PurchaseAnalyticsTracker(
    val analytics: ContactInfo,
    val api: BundleProvider,
    val errorMapper: ErrorMapper,
) {
    suspend fun trackPurchase(
        name: String,
        vasId: Long,
        priceFull: Double? = null,
        priceTrial: Double? = null,
        error: Throwable? = null,
    ) {
        val params = bundleOf(
            "vas_id" to vasId,
        )
        // Prices are added only when supplied, so null leaves their keys absent.
        priceFull?.also {
            params.putDouble("price_full", it)
        }
        priceTrial?.also {
            params.putDouble("price_trial", it)
        }
        // Common and error params merge after the prices, overwriting any matching keys.
        val commonParams = api.getBundle()
        params.putAll(commonParams)
        error?.also {
            params.putAll(errorMapper.map(it))
        }
        analytics.track { it.logEvent(name, params) }
    }
}
