/*
 * logError starts reportError on the IO coroutine scope and returns at once, so callers never wait
 * for the report to finish.
 */
package unnamed

import android.os.Bundle
import kotlinx.coroutines.launch

class BundleReporter(
    private val contactInfo: ContactInfo,
    private val bundleStore: BundleStore,
    private val bundleProvider: BundleProvider
) {
    fun logError(throwable: Throwable) {
        CoroutineScopes.ioScope.launch {
            reportError(throwable)
        }
    }

    private suspend fun sendEvent(eventName: String, params: Bundle) {
        val bundle = bundleProvider.provide()
        bundle.putAll(params)
        contactInfo.send(AnalyticsEvent(event = eventName, params = bundle))
    }
}
