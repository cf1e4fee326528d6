/*
 * Drives the camera-adding flow. addCamera is attempted with retries, and each successful response
 * goes through handleResponse. That method either finishes with an error, keeps polling
 * restoreCamera through sendWithBackoff while any state has not passed, or reports success. Both
 * retry methods recurse on failure. Once retries run out, they log, report the mapped error to the
 * handler, store it in the repository state and emit AddFinishedEvent. Observers see progress and
 * outcome only through events.
 */
package unnamed

import androidx.core.os.bundleOf
import com.zenlera.smarthome.core.network.exception.ResponseException

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

class RequestRetrier(
    private val placeId: Long?,
    private val api: CameraAddFlow,
    private val errorHandler: ErrorHandler,
    private val state: AddMasterRepository
) : CameraAddPoller {
    private val errorMapper = ErrorMapper()
    /**
     * Created with no replay or buffer, so emit suspends until current subscribers take each
     * event, and an event is dropped when no one is collecting.
     */
    val events = MutableSharedFlow<Any>()

    suspend fun sendWithRetry(
        delaySeconds: Long,
        retryIndex: Int
    ) {
        delay(TimeUnit.SECONDS.toMillis(delaySeconds))

        val attempt = kotlin.runCatching { api.addCamera(placeId) }
        val failure = attempt.exceptionOrNull()

        if (failure == null) {
            handleResponse(attempt.getOrThrow())
            return
        }

        ErrorLogger.log(failure)

        // Connection errors are retried up to five times, other errors twice
        when {
            failure is ResponseException.Connection && retryIndex < 5 ->
                sendWithRetry(INITIAL_DELAY_SECONDS, retryIndex + 1)

            // For non-connection failures starting at index 0: retry after 1 s, then after 10 s,
            // then the else branch gives up.
            retryIndex == 0 -> sendWithRetry(INITIAL_DELAY_SECONDS, 1)
            retryIndex == 1 -> sendWithRetry(MAX_DELAY_SECONDS, 2)
            else -> {
                errorHandler.report((errorHandler.errorBundleMapper as ErrorBundleMapper).map(failure))
                val message = errorMapper.message(failure)
                state.setErrorInfo(
                    AddError(CommonErrorType, message)
                )
                // This path records adding as not continuing, whereas exhausted restore retries
                // below set it to true.
                state.setAddingContinues(false)
                events.emit(AddFinishedEvent)
            }
        }
    }

    /**
     * The retry budget is per poll: handleResponse restarts it at index 0, and index 0 retries
     * after the server's delay again.
     */
    suspend fun sendWithBackoff(
        cameraId: Long,
        delaySeconds: Long,
        retryIndex: Int
    ) {
        delay(TimeUnit.SECONDS.toMillis(delaySeconds))

        val attempt = kotlin.runCatching { api.restoreCamera(cameraId, placeId) }
        val failure = attempt.exceptionOrNull()

        if (failure == null) {
            handleResponse(attempt.getOrThrow())
            return
        }

        ErrorLogger.log(failure)

        when (retryIndex) {
            0 -> sendWithBackoff(cameraId, delaySeconds, 1)
            1 -> sendWithBackoff(cameraId, MAX_DELAY_SECONDS, 2)
            else -> {
                errorHandler.report((errorHandler.errorBundleMapper as ErrorBundleMapper).map(failure))
                val message = errorMapper.message(failure)
                state.setErrorInfo(
                    AddError(CommonErrorType, message)
                )
                state.setAddingContinues(true)
                events.emit(AddFinishedEvent)
            }
        }
    }

    suspend fun handleResponse(response: AddStatus) {
        response.error?.let { err ->
            errorHandler.report(
                bundleOf(
                    "err_type" to "api",
                    "err_code" to err.code
                )
            )
            state.setErrorInfo(response.error)
            state.setAddingContinues(false)
            events.emit(AddFinishedEvent)
            return
        }

        // Any state that has not PASSED keeps polling with the server's cameraId and delay; a
        // response error above always takes precedence over the state list.
        val unfinished = response.orderedStates.any { it.result != StateResult.PASSED }

        if (unfinished) {
            events.emit(StatesChanged(response.orderedStates as ArrayList<CameraAddState>))
            sendWithBackoff(
                response.cameraId,
                response.delaySeconds,
                0
            )
            return
        }

        val repository = errorHandler.repository
        val connectionType = repository.getConnectionType()
        val analyticsEvent = when (connectionType) {
            is EthernetConnectionType -> "vn_connect_cable_success"
            is WifiConnectionType -> "vn_connect_wifi_success"
            else -> null
        }

        analyticsEvent?.let {
            // Elapsed time is rounded up to whole seconds, e.g. a start of 1,000 ms and a current
            // time of 3,500 ms give 2.5, then 3.
            val startMs = repository.storage.get(Long::class.java, "START_ACTIVATE_TIME") as Long?
            val seconds =
                ceil((System.currentTimeMillis() - (startMs ?: 0L)) / 1000.0).toInt()

            // Analytics is launched on the IO scope, so AddSucceeded is emitted without waiting
            // for it.
            CoroutineScopes.ioScope.launch {
                errorHandler.sendAnalytics(startMs, seconds, it)
            }
        }

        events.emit(AddSucceeded)
    }

    private companion object {
        const val INITIAL_DELAY_SECONDS: Long = 1
        const val MAX_DELAY_SECONDS: Long = 10
    }
}
