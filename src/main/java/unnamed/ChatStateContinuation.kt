/*
 * Feeds each chat state from the activity's view model into applyErthChatState while the lifecycle
 * is at least STARTED, restarting on each restart.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zenlera.smarthome.feature.chat.erth.presentation.chat.ErthChatActivity

suspend fun collectChatState(lifecycle: Lifecycle, activity: ErthChatActivity) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        activity.chatViewModel.state.collect { chatState ->
            activity.applyErthChatState(chatState)
        }
    }
}
