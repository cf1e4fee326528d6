/*
 * Runs a NotificationsBlock for the activity inside lifecycleOwner.repeatOnLifecycle with STARTED,
 * and run suspends for as long as that call does.
 */
package unnamed

import com.zenlera.smarthome.feature.notifications.presentation.NotificationsActivity

internal class NotificationsStateCollector(
    private val lifecycleOwner: LifecycleOwner2,
    private val activity: NotificationsActivity,
) {

    suspend fun run() {
        lifecycleOwner.repeatOnLifecycle(LifecycleState.STARTED) {
            NotificationsBlock(activity).run()
        }
    }
}
