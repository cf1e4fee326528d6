/*
 * On a screen failure, clears the loading and saving flags and emits an error event with
 * errorMessage. It then sends the throwable to the reporter and logs it wrapped in a
 * ScreenException.
 */
package unnamed

import com.zenlera.smarthome.feature.chat.erth.domain.exception.ScreenException
import kotlinx.coroutines.CoroutineScope

internal suspend fun ImageSigningViewModel.handleScreenError(scope: CoroutineScope, throwable: Throwable) {
    isLoading.emit(false)
    isSaving.emit(false)
    screenEvents.emit(ErrorEvent(errorMessage))
    reporter.reportError(throwable)
    Logger.logError(ScreenException(scope, throwable))
}
