/*
 * Runs host.collectState whenever the lifecycle reaches STARTED, and cancels it when the lifecycle
 * falls below STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun collectWhileStarted(lifecycle: Lifecycle, host: StateHost) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        host.collectState()
    }
}
