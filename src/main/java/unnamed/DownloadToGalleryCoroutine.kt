/*
 * Emits one progress message into downloadStatus telling the user that the file is being saved to
 * the gallery.
 */
package unnamed

import com.zenlera.smarthome.R

/**
 * Сообщает, что файл сохраняется в галерею.
 */
internal class DownloadToGalleryCoroutine(
    val viewModel: ImageSigningViewModel,
) {
    suspend fun run() {
        viewModel.downloadStatus.emit(
            ProgressMessage(R.string.chat_screen_download_file_to_gallery_in_process, null, 6, 0),
        )
    }
}
