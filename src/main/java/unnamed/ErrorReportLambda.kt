/*
 * Turns loading off, emits a ScreenEvent for the current screen, then passes the throwable to the
 * reporter and, wrapped with the scope, to the error logger.
 */
package unnamed

import com.zenlera.smarthome.feature.chat.erth.domain.exception.ScreenException
import kotlinx.coroutines.CoroutineScope

private suspend fun errorReportLambda(
    scope: CoroutineScope,
    viewModel: ImageSigningViewModel,
    throwable: Throwable
) {
    viewModel.isLoading.emit(
        value = false
    )
    viewModel.screenEvents.emit(
        value = ScreenEvent(
            screenName = viewModel.screenName
        )
    )
    viewModel.reporter.logError(throwable)
    ErrorLogger.logger.log(
        ScreenException(
            scope,
            throwable
        )
    )
}
