/*
 * Runs a PermissionsStartedBlock for the activity each time the lifecycle reaches STARTED.
 * repeatOnLifecycle cancels the block when the lifecycle drops below STARTED and suspends until
 * the lifecycle is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zenlera.smarthome.feature.permissions.presentation.PermissionsActivity

public class PermissionsStateObserver public constructor(
    lifecycle: Lifecycle,
    permissionsActivity: PermissionsActivity,
) {
    val lifecycle: Lifecycle = lifecycle
    val activity: PermissionsActivity = permissionsActivity
    suspend fun invokeSuspend() {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, PermissionsStartedBlock(null, activity))
    }
}
