/*
 * Passes a chat state collector for the activity to repeatOnLifecycle with the lifecycle owner and
 * the STARTED state.
 */
package unnamed

import com.zenlera.smarthome.feature.chat.erth.presentation.chat.ErthChatActivity

class ErthChatLaunchCoroutine(
    val lifecycle: LifecycleOwner2,
    val activity: ErthChatActivity,
) {
    suspend fun run() {
        RepeatOnLifecycle.repeatOnLifecycle(lifecycle, LifecycleState.STARTED, ErthChatStateCollector(activity))
    }
}
