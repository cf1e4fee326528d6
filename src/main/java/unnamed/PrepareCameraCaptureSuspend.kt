/*
 * Prepares a camera capture target when the camera permission is granted. It creates a fresh temp
 * JPEG with a random UUID name in the cache's chat folder, exposes it through FileProvider, then
 * stores the URI on the view model and emits it. Without the permission, it records the pending
 * action name and emits a permission request event.
 */
package unnamed

import androidx.core.content.FileProvider

import java.io.File
import java.util.UUID

class PrepareCameraCaptureSuspend(private val viewModel: ImageSigningViewModel) {

    suspend fun invoke() {
        if (viewModel.context.hasPermission("android.permission.CAMERA")) {
            val parentFolder = File("${viewModel.context.cacheDir}/chat/")
            if (!parentFolder.exists()) {
                parentFolder.mkdirs()
            }
            val uri = FileProvider.getUriForFile(
                    viewModel.context,
                    viewModel.appConfig.domain,
                    File.createTempFile(UUID.randomUUID().toString(), ".jpg", parentFolder)
            )
            viewModel.imageUri = uri
            viewModel.uriEvents.emit(uri)
        } else {
            viewModel.actionName = "ACTION_TAKE_PHOTO"
            viewModel.actionEvents.emit(PermissionRequestEvent)
        }
    }

}
