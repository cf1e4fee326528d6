/*
 * Builds a coroutine block that runs collectReportIssueState for the activity each time the
 * lifecycle reaches STARTED, cancelling it below STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zenlera.smarthome.feature.reportissue.presentation.ReportIssueActivity
import kotlinx.coroutines.CoroutineScope

fun reportIssueObserver(lifecycle: Lifecycle, activity: ReportIssueActivity): suspend CoroutineScope.() -> Unit = {
    lifecycle.repeatOnLifecycle(
        Lifecycle.State.STARTED,
        collectReportIssueState(activity)
    )
}
