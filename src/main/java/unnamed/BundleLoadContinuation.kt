/*
 * Reads the shared parameter bundle and sends it to analytics, wrapped in a ScreenNameSetter with
 * code 8.
 */
package unnamed

import android.os.Bundle

suspend fun bundleLoadContinuation(loader: EventLogger) {
    val source = loader.paramsProvider
    val bundle = source.loadParams() as Bundle
    val analytics = loader.analytics as AnalyticsSender
    analytics.track(ScreenNameSetter(8, bundle))
}
