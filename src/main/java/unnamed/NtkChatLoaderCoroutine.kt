/*
 * Builds a block that collects the view model's state into a ChatStateCollector bound to the
 * activity.
 */
package unnamed

import com.zenlera.smarthome.feature.chat.ntk.presentation.NtkChatActivity
import kotlinx.coroutines.CoroutineScope

fun ntkChatLoader(activity: NtkChatActivity): suspend CoroutineScope.() -> Unit = {
    activity.viewModel.state.collect(ChatStateCollector(activity, 0))
}
