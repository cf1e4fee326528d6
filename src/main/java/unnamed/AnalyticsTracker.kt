/*
 * Reports errors and timeouts by launching their tasks on the shared background scope, so both
 * report methods return at once without waiting for the work; mergeBundle asks the store for a
 * bundle and copies every given extra into it.
 */
package unnamed

import android.os.Bundle
import kotlinx.coroutines.launch

class AnalyticsTracker(
    val sink: ContactInfo,
    val clock: Clock,
    val store: BundleProvider
) {
    companion object {
        @JvmStatic
        suspend fun mergeBundle(tracker: AnalyticsTracker, extras: Bundle): Bundle {
            return tracker.store.createBundle().apply {
                putAll(extras)
            }
        }
    }

    fun reportError(eventId: Long, throwable: Throwable) {
        CoroutineScopes.backgroundScope.launch(block = errorReportTask(this, eventId, throwable))
    }

    fun reportTimeout(eventId: Long) {
        CoroutineScopes.backgroundScope.launch(block = timeoutReportTask(this, eventId))
    }
}
