/*
 * When a start is pending, builds a download request, launches the download and emits the request
 * for reload. Otherwise it emits the fixed "videoDownload" signal.
 */
package unnamed

import kotlinx.coroutines.launch

suspend fun videoDownloadContinuation(viewModel: ArchivePlayerViewModel, cameraId: Long, archiveId: Long?) {
    if (viewModel.isStartPending) {
        val identifier = viewModel.cameraIdentifier
        val request = downloadRequest(identifier.value, cameraId, archiveId, identifier.kind)
        CoroutineScopeHelper.viewModelScope(viewModel).launch {
            startDownload(viewModel, request)
        }
        // Emitted right after launching, without waiting for the download to finish.
        viewModel.reloadRequests.emit(request)
    } else {
        viewModel.downloadRequests.emit("videoDownload")
    }
}
