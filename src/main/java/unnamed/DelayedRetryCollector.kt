/*
 * Resolves an archive event's URL and queues a download request for the first current camera,
 * reporting loading, zero progress or error status for that event on the way.
 */
package unnamed

import java.util.concurrent.CancellationException

suspend fun ArchivePlayerViewModel.DelayedRetryCollector(
    eventId: Long,
    requestDelayMillis: Long,
) {
    eventRequests.send(eventId)
    onDownloadStatus(eventId, LoadingStatus)

    // The lookup may throw; a cancellation is not reported as an error status.
    runCatching { eventRepository[eventId] }
        .onSuccess { url ->
            onDownloadStatus(eventId, DownloadStatusUpdate(0, null))

            // With no current camera the URL is dropped after zero progress has already been
            // reported.
            currentCameraFlow.value.firstOrNull()?.let { camera ->
                val id = downloadRepository.newId()
                val ar = ArchiveRequest(url, id, camera.id, camera.type, requestDelayMillis)

                archiveRequests.send(ar)
            }
        }
        .onFailure { error ->
            if (error !is CancellationException) {
                onDownloadStatus(eventId, ErrorStatus)
                errorMapper(ErrorOrigin.Archive, error).also {
                    delayFlow.send(it)
                }
            }

            // Runs on every failure, including cancellation, clearing the pending event.
            eventRequests.send(null)
        }
}
