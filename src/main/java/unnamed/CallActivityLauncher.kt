/*
 * Collects the call view model's event flow for this activity and hands each event to an
 * ActivityFlowCollector.
 */
package unnamed

import com.zenlera.smarthome.feature.call.presentation.CallActivity

public class CallActivityLauncher public constructor(
    callActivity: CallActivity,
) {
    val activity: CallActivity = callActivity
    suspend fun invokeSuspend() {
        activity.viewModel.events.collect(ActivityFlowCollector(activity, 8))
    }
}
