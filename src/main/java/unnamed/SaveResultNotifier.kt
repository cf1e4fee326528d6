/*
 * Reports the result of saving a chat file to the gallery: a positive snackbar with a check icon
 * on success, and an error message otherwise.
 */
package unnamed

import com.zenlera.smarthome.R

internal class SaveResultNotifier(
    private val presenter: Store,
    private val success: Boolean?,
) {

    suspend fun run() {
        // Both null and false count as failure.
        if (this.success == true) {
            val message = SnackbarMessage(
                R.string.chat_screen_save_file_to_gallery_success,
                SnackbarType.POSITIVE,
                R.drawable.ic_checked_framed,
            )
            this.presenter.resultFlow.emit(message)
        } else {
            this.presenter.showError(R.string.chat_screen_save_file_to_gallery_error)
        }
    }

}
