/*
 * While the owner is at least STARTED, this runs a new CallActivityLauncher for the activity. It
 * cancels the launcher on stop, starts another on each restart, and suspends until the owner is
 * destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.zenlera.smarthome.feature.call.presentation.CallActivity

internal suspend fun CallActivityStartedCoroutine(owner: LifecycleOwner, activity: CallActivity) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) { CallActivityLauncher(activity).invokeSuspend() }
}
