/*
 * Emits a positive screen message with a check icon, reporting that a file was saved to the
 * gallery.
 */
package unnamed

import com.zenlera.smarthome.R

class ShowGallerySaveSuccessSuspend(private val viewModel: ImageSigningViewModel) {

    suspend fun invoke() {
        viewModel.messages.emit(ScreenMessage(R.string.chat_screen_save_file_to_gallery_success, MessageStyle.POSITIVE, R.drawable.ic_checked_framed))
    }
}
