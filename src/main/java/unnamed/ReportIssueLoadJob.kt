/*
 * Collects the report state and renders each value in the activity, closing the screen when
 * setState reports success.
 */
package unnamed

import com.zenlera.smarthome.feature.reportissue.presentation.ReportIssueActivity
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ReportIssueLoadJob(activity: ReportIssueActivity) {
    activity.viewModel.reportState.collect {
        activity.setState(it, doOnSuccess = { activity.closeScreen() })
    }
}
