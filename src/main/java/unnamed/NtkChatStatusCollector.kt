/*
 * Hands NtkChatStatusBlock for the activity to repeatOnLifecycle at the STARTED state.
 */
package unnamed

import com.zenlera.smarthome.feature.chat.ntk.presentation.NtkChatActivity

internal suspend fun NtkChatStatusCollector(lifecycleOwner: LifecycleOwner2, activity: NtkChatActivity) {
    repeatOnLifecycle(lifecycleOwner, LifecycleState.STARTED, NtkChatStatusBlock(activity))
}
