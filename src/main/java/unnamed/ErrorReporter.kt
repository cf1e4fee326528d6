/*
 * Handles a failure in ImageSigningViewModel by clearing the saving and uploading flags, emitting
 * a message event, then reporting the cause and logging it together with the calling scope.
 */
package unnamed

import com.zenlera.smarthome.feature.chat.erth.domain.exception.ScreenException
import kotlinx.coroutines.CoroutineScope

class ErrorReporter(
    private val viewModel: ImageSigningViewModel,
    private val cause: Throwable
) {
    suspend fun report(scope: CoroutineScope) {
        viewModel.isSaving.emit(false)
        viewModel.isUploading.emit(false)
        viewModel.events.emit(ShowMessageEvent(viewModel.screenEvent))
        viewModel.reporter.reportError(cause)
        ErrorLogger.instance.log(ScreenException(scope, cause))
    }
}
