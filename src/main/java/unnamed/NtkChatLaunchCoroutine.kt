/*
 * Passes a chat state collector for the activity to repeatOnLifecycle with the lifecycle owner and
 * the STARTED state.
 */
package unnamed

import com.zenlera.smarthome.feature.chat.ntk.presentation.NtkChatActivity

class NtkChatLaunchCoroutine(
    val lifecycle: LifecycleOwner2,
    val activity: NtkChatActivity,
) {
    suspend fun run() {
        RepeatOnLifecycle.repeatOnLifecycle(lifecycle, LifecycleState.STARTED, NtkChatStateCollector(null, activity))
    }
}
