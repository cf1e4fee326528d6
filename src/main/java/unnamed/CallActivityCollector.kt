/*
 * Closes the call screen when the call ends. While the owner is at least STARTED, it collects the
 * call view model's callState and checks each value.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.zenlera.smarthome.feature.call.presentation.CallActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CallActivityCollector(private val owner: LifecycleOwner, private val activity: CallActivity) {

    suspend fun collect() {
        // A new collector is launched each time the owner re-enters STARTED.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { CallRepeatBlock(activity)(this) }
    }

    private class CallRepeatBlock(private val activity: CallActivity) {
        operator fun invoke(scope: CoroutineScope) {
            scope.launch { activity.callViewModel.callState.collect { CallCollectBlock(activity)(it) } }
        }

        private class CallCollectBlock(private val activity: CallActivity) {
            operator fun invoke(value: TwilioCallState?) {
                // Only Disconnected and Ended destroy the activity. Null and every other state
                // leave it untouched.
                if (value is TwilioCallState.Disconnected || value is TwilioCallState.Ended) activity.destroy()
            }
        }
    }
}
