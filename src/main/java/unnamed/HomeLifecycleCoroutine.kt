package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zenlera.smarthome.feature.home.main.presentation.HomeActivity

/**
 * Пока [activity] находится хотя бы в состоянии CREATED, выполняет подписку [controller].
 */
internal class HomeLifecycleCoroutine(
    val activity: HomeActivity,
    val controller: HomeController,
) {
    suspend fun run() {
        // collectEvents restarts each time the activity reaches CREATED and is cancelled on
        // DESTROYED. run suspends until then.
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            controller.collectEvents()
        }
    }
}
