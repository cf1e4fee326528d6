/*
 * Suspend block that runs an ErthChatObserver for the activity each time the lifecycle owner
 * reaches STARTED and cancels it when the owner drops below STARTED. It suspends until the owner
 * is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.zenlera.smarthome.feature.chat.erth.presentation.chat.ErthChatActivity
import kotlinx.coroutines.CoroutineScope

class ErthChatLifecycleJob(
    private val lifecycleOwner: LifecycleOwner,
    private val activity: ErthChatActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(
            state = Lifecycle.State.STARTED,
            block = ErthChatObserver(activity),
        )
    }
}
