/*
 * Awaits one door-open request for a widget and captures its outcome as a Result. On success a
 * handler runs on the main thread and the door-events listener is notified. On failure an error
 * handler runs on the main thread, the listener gets the error, and analytics may get a report.
 * The captured result is returned unchanged.
 */
package unnamed

import android.content.Context

import com.zenlera.smarthome.feature.widget.presentation.widget.OpenDoorWidget
import com.zenlera.smarthome.shared.opendoor.domain.temporarycode.error.TemporaryCodeReceiveException
import com.zenlera.smarthome.shared.opendoor.domain.temporarycode.error.TemporaryCodeRequiredException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OpenDoorWidgetContinuation(
    private val appWidgetId: Long,
    private val mode: Int,
    private val context: Context,
    private val widget: OpenDoorWidget
) {
    suspend fun run(): Result<Unit> {
        val callResult: Result<Unit> = runCatching {
            (widget.playbackTimeSource.value as PlaybackTimeSource).await(appWidgetId)
        }

        if (callResult.isSuccess) {
            withContext(Dispatchers.Main) {
                OpenDoorSuccessHandler(context, mode).handle()
            }
            val successCallback = widget.doorEvents.value as DoorEvents
            // Launched on the IO scope rather than awaited, so run returns without waiting for the
            // listener.
            CoroutineScopes.ioScope.launch { successCallback.onSuccess(appWidgetId) }
        }

        val error = callResult.exceptionOrNull()
        if (error != null) {
            withContext(Dispatchers.Main) {
                OpenDoorErrorHandler(widget, error, context, mode, null).invokeSuspend(Unit)
            }

            // A TemporaryCodeRequiredException is unwrapped to its originalError for the listener,
            // but the analytics branch below still checks the wrapper type.
            val isTimeout = error is TemporaryCodeRequiredException
            val mappedError = if (isTimeout) {
                (error as TemporaryCodeRequiredException).originalError
            } else {
                error
            }

            val errorCallback = widget.doorEvents.value as DoorEvents
            CoroutineScopes.ioScope.launch {
                errorCallback.onError(appWidgetId, mappedError)
            }

            val analytics = widget.analyticsTracker.value as AnalyticsTracker
            // Other failure types reach the error handler and the listener but produce no
            // analytics report.
            if (isTimeout) {
                analytics.reportTimeout(appWidgetId)
            } else if (error is TemporaryCodeReceiveException) {
                analytics.reportError(appWidgetId, error)
            }
        }

        return callResult
    }
}
