/*
 * Runs the activity's started-state collection each time the lifecycle reaches STARTED and cancels
 * it whenever the lifecycle falls below STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zenlera.smarthome.feature.home.main.presentation.HomeActivity

class StartedStateCollector(
    private val lifecycle: Lifecycle,
    private val activity: HomeActivity
) {
    suspend fun collect() {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.collectStartedState()
        }
    }
}
