/*
 * Gets a bundle from the tracker's provider, then logs it under eventName through the tracker's
 * sender.
 */
package unnamed

import android.os.Bundle

internal suspend fun BundleLoadCoroutine(tracker: AnalyticsTracker, eventName: String) {
    val bundle: Bundle = tracker.bundleProvider.provide()
    tracker.sender.send { logEvent(eventName, bundle) }
}
