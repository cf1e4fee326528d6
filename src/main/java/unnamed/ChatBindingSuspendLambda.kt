/*
 * Passes the activity, chat view model and binding to repeatOnLifecycle, which runs
 * ErthChatBindingBlock for lifecycleOwner at the STARTED state.
 */
package unnamed

import com.zenlera.smarthome.feature.chat.databinding.ActivityChatBinding
import com.zenlera.smarthome.feature.chat.erth.presentation.chat.ErthChatActivity

internal suspend fun ChatBindingSuspendLambda(lifecycleOwner: LifecycleOwner2, activity: ErthChatActivity, chatViewModel: ChatViewModel, binding: ActivityChatBinding) {
    repeatOnLifecycle(lifecycleOwner, LifecycleState.STARTED, ErthChatBindingBlock(activity, chatViewModel, binding))
}
