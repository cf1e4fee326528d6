/*
 * Turns a camera request into stream URLs and session calls against the camera API. Every public
 * call first maps the request's screen type to one of four local stores, looks the camera up by
 * its local id and takes the forpost id from that row. fetchStreamUrl also reads the archive
 * offset the same way, so it does two lookups. A missing forpost id raises NoForpostIdException,
 * while a missing archive offset falls back to zero.
 */
package unnamed

import com.zenlera.smarthome.shared.videoplayer.data.network.entity.VideoStreamRaw

import java.util.concurrent.TimeUnit

/**
 * Implementation of [CameraStreamResolver].
 */
class CameraStreamResolver2(
        private val cameraApi: CameraVideoApi,
        private val liveSource: LiveCameraDao,
        private val archiveSource: ArchiveCameraDao,
        private val forpostSource: AccessDeviceDao,
        private val eventSource: NeighborCameraDao,
) : CameraStreamResolver {

    override suspend fun fetchStreamUrl(request: CameraRequest, timeoutMs: Long): String {
        val forpostId = resolveForpostId(request)
        val offset = getArchiveOffset(request)
        // The conversion truncates: 2500 ms becomes 2 seconds, and anything under 1000 ms becomes
        // 0.
        val timeoutSeconds = TimeUnit.MILLISECONDS.toSeconds(timeoutMs)
        return cameraApi
                .getVideoStream(forpostId.toString(), timeoutSeconds, offset, 0, "H264", -1.0)
                .data.url
    }

    override suspend fun fetchLiveStreamUrl(request: CameraRequest): String {
        val forpostId = resolveForpostId(request)
        return cameraApi.getLightVideoStream(forpostId.toString(), 0, "H264").data.url
    }

    override suspend fun notifyCameraSelected(request: CameraRequest) {
        val forpostId = resolveForpostId(request)
        cameraApi.refreshUserSession(forpostId)
    }

    override suspend fun resolveForpostId(request: CameraRequest): Long {
        val id = when (request.type) {
            CameraScreenType.FORPOST -> forpostSource.findByLocalBaseId(request.cameraId)?.forpostId
            CameraScreenType.LIVE -> liveSource.findByLocalBaseId(request.cameraId)?.forpostId
            CameraScreenType.ARCHIVE -> archiveSource.findByLocalBaseId(request.cameraId)?.forpostId
            CameraScreenType.NEIGHBOR -> eventSource.findFirstByLocalBaseId(request.cameraId)?.forpostId
        }
        // It throws rather than returning a default, so each caller above fails before it reaches
        // the camera API.
        return id ?: throw NoForpostIdException("No forpost id for camera ${request.cameraId} with type ${request.type}")
    }

    override suspend fun getArchiveOffset(request: CameraRequest): Long {
        return when (request.type) {
            CameraScreenType.FORPOST -> forpostSource.findByLocalBaseId(request.cameraId)?.archiveOffset
            CameraScreenType.LIVE -> liveSource.findByLocalBaseId(request.cameraId)?.archiveOffset
            CameraScreenType.ARCHIVE -> archiveSource.findByLocalBaseId(request.cameraId)?.archiveOffset
            CameraScreenType.NEIGHBOR -> eventSource.findFirstByLocalBaseId(request.cameraId)?.archiveOffset
        } ?: 0L
    }
}
