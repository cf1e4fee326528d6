/*
 * Runs stateBlock for the call activity each time the lifecycle reaches STARTED and cancels it
 * below STARTED; the call suspends until the lifecycle is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.zenlera.smarthome.feature.call.presentation.CallActivity
import kotlinx.coroutines.CoroutineScope

class CallStateCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val activity: CallActivity
) {
    suspend fun collectCallState(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            stateBlock(activity)
        }
    }
}
