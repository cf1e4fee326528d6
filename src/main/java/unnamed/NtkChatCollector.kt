/*
 * Feeds each chat view-model event, read as a flow, to a ChatStateHandler for the activity.
 */
package unnamed

import com.zenlera.smarthome.feature.chat.ntk.presentation.NtkChatActivity

class NtkChatCollector(private val activity: NtkChatActivity) {
    suspend fun collect() {
        activity.viewModel.events.asFlow().collect(
            ChatStateHandler(activity),
        )
    }
}
