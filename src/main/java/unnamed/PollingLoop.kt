/*
 * Polls once, then, only when config is enabled, polls again every hour until the coroutine is
 * cancelled.
 */
package unnamed

import kotlinx.coroutines.delay

class PollingLoop(
    private val poller: Poller
) {
    suspend fun run() {
        if (!poller.config.enabled) {
            poller.poll()
            return
        }
        poller.poll()
        while (true) {
            // one hour
            delay(3600000L)
            poller.poll()
        }
    }
}
