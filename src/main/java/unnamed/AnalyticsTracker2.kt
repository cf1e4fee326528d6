/*
 * Sends analytics events whose parameters start from a fresh bundle supplied by the provider and
 * are then filled in before the event goes to the injected analytics dependency.
 */
package unnamed

import android.os.Bundle
import java.util.concurrent.TimeUnit

class AnalyticsTracker2(
    private val analytics: ContactInfo,
    private val source: BundleProvider,
) {

    suspend fun logEventWatch(on: Boolean, type: String, time: TimeMillis?) {
        val watchPro = if (on) "on" else "off"
        val params = source.provide().apply {
            time?.let {
                // The elapsed time is truncated to whole minutes, so an event 150000 ms ago gives
                // 2, and the key is left out when time is null.
                putLong("event_ago", TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - it.value))
            }
            putString("event_type", type)
            putString("pro_tariff", watchPro)
        }
        analytics.send(Analytics.Event("event_watch", params))
    }

    suspend fun logProCsEventClick() {
        val params = source.provide()
        analytics.send(Analytics.Event("pro_cs_event_click", params))
    }
}
