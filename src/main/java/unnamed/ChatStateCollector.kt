package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zenlera.smarthome.feature.chat.ntk.presentation.NtkChatActivity

/**
 * Runs ChatStateBlock each time the owner reaches STARTED and cancels it when the owner drops
 * below STARTED. It suspends until the owner is destroyed.
 */
private suspend fun chatStateCollector(flow: LifecycleOwner, activity: NtkChatActivity) {
    flow.repeatOnLifecycle(Lifecycle.State.STARTED, ChatStateBlock(activity))
}
