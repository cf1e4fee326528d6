/*
 * Emits a negative-style snackbar with the take-photo error text; emit may suspend until
 * collectors accept it.
 */
package unnamed

import com.zenlera.smarthome.R

suspend fun takePhotoErrorContinuation(viewModel: ImageSigningViewModel) {
    viewModel.messageEvents.emit(
        SnackbarMessage(R.string.chat_screen_take_photo_error, SnackbarStyle.NEGATIVE),
    )
}
