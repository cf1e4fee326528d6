/*
 * Collects the view model's access keys and passes each emission to the activity's state with
 * markAsPro set.
 */
package unnamed

import com.zenlera.smarthome.feature.accesskeys.presentation.master.AccessKeyMasterActivity
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.AccessKeyLoadJob(activity: AccessKeyMasterActivity) {
    activity.viewModel.accessKeys.collect {
        activity.setState(it, markAsPro = true)
    }
}
