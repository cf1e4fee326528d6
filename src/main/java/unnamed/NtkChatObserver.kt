/*
 * Collects the activity view model's events as an event flow and hands each one to an
 * NtkChatEventCollector, suspending while the flow stays active.
 */
package unnamed

import com.zenlera.smarthome.feature.chat.ntk.presentation.NtkChatActivity
import kotlinx.coroutines.CoroutineScope

class NtkChatObserver(
    private val activity: NtkChatActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.events
            .asEventFlow()
            .collect(NtkChatEventCollector(activity))
    }
}
