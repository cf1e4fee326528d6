/*
 * Keeps the access key settings screen following its view model. While the owner is at least
 * STARTED, each emitted state calls sharePageLink with two callbacks: one goes to disableLink, the
 * other to showLink with the view model and the callback's argument.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.zenlera.smarthome.feature.accesskeys.presentation.settings.AccessKeySettingsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AccessKeySettingsCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val activity: AccessKeySettingsActivity
) {

    suspend fun collect() {
        // This suspends until the lifecycle is destroyed. Collection is cancelled below STARTED
        // and relaunched on return.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { RepeatBlock(activity)(this) }
    }

    private class RepeatBlock(val activity: AccessKeySettingsActivity) {
        operator fun invoke(scope: CoroutineScope) {
            scope.launch { activity.viewModel.state.collect { CollectBlock(activity)(it) } }
        }

        private class CollectBlock(private val activity: AccessKeySettingsActivity) {
            operator fun invoke(state: AccessKeySettingsState) {
                // The callback order matters: the first routes to disableLink and the second to
                // showLink.
                state.sharePageLink(
                    { AccessKeySettingsActionHandler.disableLink(activity) },
                    { AccessKeySettingsActionHandler.showLink(activity, activity.viewModel, it) },
                )
            }
        }
    }
}
