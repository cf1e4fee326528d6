/*
 * Builds and logs one analytics event for a finished video view. The event name combines the
 * playback mode, online or archive, with the camera access type. The bundle comes from the
 * archive's params provider and gets access-specific keys for video time, watch time and id, plus
 * the source name. For archive playback the shared ArchiveStats counters and maxima are updated
 * first, and the whole days elapsed since startTime are added.
 */
package unnamed

import java.util.concurrent.TimeUnit

class AnalyticsEventSender(
    private val isOnline: Boolean,
    private val archive: ArchiveStats,
    private val watchCount: Int,
    private val watchSeconds: Int,
    private val startTime: Long,
    private val accessType: CameraAccessType,
    private val videoId: Long,
    private val source: WatchSource?
) {
    suspend fun sendEvent() {
        // Labels follow video_<online|archive>_<kind>_ok, with DISABLE_ACCESS sharing the access
        // label; for example, a private camera in archive mode gives video_archive_private_ok.
        val viewLabel = when (accessType) {
            CameraAccessType.DISABLE_ACCESS, CameraAccessType.ACCESS_CONTROL -> "video_${if (isOnline) "online" else "archive"}_access_ok"
            CameraAccessType.PUBLIC_CAMERA -> "video_${if (isOnline) "online" else "archive"}_public_ok"
            CameraAccessType.PRIVATE_CAMERA -> "video_${if (isOnline) "online" else "archive"}_private_ok"
            CameraAccessType.NEIGHBOR_CAMERA -> "video_${if (isOnline) "online" else "archive"}_neighbor_ok"
        }

        // Accumulated statistics are kept for archive playback only
        if (!isOnline) {
            archive.viewCount += 1
            archive.totalVideoTime += watchCount
            // Maxima are found by wrapping both values and taking maxOf, which needs the wrappers
            // to be comparable; .value unwraps the larger one.
            archive.maxVideoTime = maxOf(VideoTime(watchCount.toLong()), VideoTime(archive.maxVideoTime)).value
            archive.totalWatchTime += watchSeconds.toLong()
            // The candidate delta is the milliseconds between startTime and the moment of sending.
            archive.maxArchiveDelta = maxOf(ArchiveDelta((System.currentTimeMillis() - startTime).toLong()), ArchiveDelta(archive.maxArchiveDelta)).value
        }

        val bundle = archive.paramsProvider.createBundle().apply {
            val videoTimeKey = when (accessType) {
                CameraAccessType.ACCESS_CONTROL, CameraAccessType.DISABLE_ACCESS -> "time_access_video"
                CameraAccessType.PUBLIC_CAMERA -> "time_public_video"
                CameraAccessType.PRIVATE_CAMERA -> "time_private_video"
                CameraAccessType.NEIGHBOR_CAMERA -> "time_neighbor_video"
            }
            putInt(videoTimeKey, watchCount)

            val watchTimeKey = when (accessType) {
                CameraAccessType.ACCESS_CONTROL, CameraAccessType.DISABLE_ACCESS -> "time_watch_access"
                CameraAccessType.PUBLIC_CAMERA -> "time_watch_public"
                CameraAccessType.PRIVATE_CAMERA -> "time_watch_private"
                CameraAccessType.NEIGHBOR_CAMERA -> "time_watch_neighbor"
            }
            putInt(watchTimeKey, watchSeconds)

            // Every camera kind shares camera_id; only the access-control types use
            // access_control_id.
            val idKey = when (accessType) {
                CameraAccessType.ACCESS_CONTROL, CameraAccessType.DISABLE_ACCESS -> "access_control_id"
                CameraAccessType.PUBLIC_CAMERA, CameraAccessType.PRIVATE_CAMERA, CameraAccessType.NEIGHBOR_CAMERA -> "camera_id"
            }
            putLong(idKey, videoId)

            // A null source still writes the key, with a null value, rather than omitting it.
            putString("source", source?.let { ArchiveStats.sourceName(archive, it) })

            if (!isOnline) {
                // Days are truncated, so 47 hours after startTime gives 1.
                val archiveDaysDelta = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - startTime)
                putLong("archive_days_delta", archiveDaysDelta)
            }
        }

        archive.analytics.logEvent(
            AnalyticsEvent(
                bundle = bundle,
                event = viewLabel
            )
        )
    }
}
