/*
 * Loads the time zone once, keeping it on success or reporting and logging the failure, then
 * schedules the next load after delayMs.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

suspend fun TimeZoneLoader.load(id: Long, delayMs: Long) {
    runCatching { timeZoneRepository.getTimeZone(TimeZoneRequest(id, timeZoneSource)) }
        .onSuccess { tz ->
            timeZone = tz
            scheduleNext(delayMs)
        }
        .onFailure { error ->
            if (error is CancellationException) throw error
            errorReporter.report(TimeZoneError.LoadFailed)
            ErrorLogger.log(error)

            scheduleNext(delayMs)
        }
}
