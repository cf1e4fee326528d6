/*
 * Builds a block that collects the view model's chatState, filtered through nonNullValues, into an
 * ActivityCollector bound to the activity.
 */
package unnamed

import com.zenlera.smarthome.feature.chat.erth.presentation.chat.ErthChatActivity
import kotlinx.coroutines.CoroutineScope

fun erthChatLoader(activity: ErthChatActivity): suspend CoroutineScope.() -> Unit = {
    CoroutineScopeHelper.nonNullValues(activity.viewModel.chatState).collect(ActivityCollector(activity, 23))
}
