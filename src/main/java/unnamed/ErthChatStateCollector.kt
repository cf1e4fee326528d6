/*
 * Collects the chat activity's view-model state as a flow, passing each value to an
 * ErthChatCollector built with the activity and 13.
 */
package unnamed

import com.zenlera.smarthome.feature.chat.erth.presentation.chat.ErthChatActivity

internal class ErthChatStateCollector(private val activity: ErthChatActivity) {

    suspend fun run() {
        CoroutineScopeHelper
            .asFlow(activity.viewModel.state)
            .collect(
                ErthChatCollector(activity, 13)
            )
    }
}
