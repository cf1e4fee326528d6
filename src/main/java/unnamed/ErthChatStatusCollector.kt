/*
 * Hands ErthChatStatusBlock for the activity to repeatOnLifecycle at the STARTED state.
 */
package unnamed

import com.zenlera.smarthome.feature.chat.erth.presentation.chat.ErthChatActivity

internal suspend fun ErthChatStatusCollector(lifecycleOwner: LifecycleOwner2, activity: ErthChatActivity) {
    repeatOnLifecycle(lifecycleOwner, LifecycleState.STARTED, ErthChatStatusBlock(activity))
}
