/*
 * Turns a device's accumulated archive request counters into one analytics event and then zeroes
 * them, so each event covers only requests since the last one. Device type picks the event name
 * and the id key, and millisecond values become whole days, rounded up.
 */
package unnamed

private suspend fun archiveStatsLambda(
    cameraType: ControlDeviceType,
    otherRequestsTimer: Long,
    otherRequests: ArchiveStats,
    currentAppSession: Long
) {
    // The when has no else branch, so these five branches must cover every ControlDeviceType.
    val eventKey = when (cameraType) {
        ControlDeviceType.CAMERA -> "video_archive_access_total"
        ControlDeviceType.INTERCOM -> "video_archive_access_total"
        ControlDeviceType.SIP -> "video_archive_public_total"
        ControlDeviceType.BUP -> "video_archive_private_total"
        ControlDeviceType.FRS -> "video_archive_neighbor_total"
    }
    // 8.64E7 ms = one day
    val currentSessionPerformancePast = Math.ceil(otherRequestsTimer / 8.64E7).toInt()
    // Any part of a day counts as a whole day: 90,000,000 ms gives 1.04, which is sent as 2.
    val archiveStatsConverter = Math.ceil((otherRequests.archiveDepthMax / 8.64E7)).toInt()
    val currentAppSessionLabel = when (cameraType) {
        ControlDeviceType.SIP -> "access_control_id"
        ControlDeviceType.BUP -> "access_control_id"
        else -> "camera_id"
    }
    val currentSessionInForeground = otherRequests.bundleProvider.provide()
    currentSessionInForeground.putLong(currentAppSessionLabel, currentAppSession)
    currentSessionInForeground.putInt("requests_ok", otherRequests.requestsOk)
    currentSessionInForeground.putInt("requests_err", otherRequests.requestsErr)
    // Averages divide by successful requests only and round up: a total of 1,050 over 4 requests
    // gives 263.
    currentSessionInForeground.putInt("time_request_avg", Math.ceil(otherRequests.requestTimeTotal.toDouble() / otherRequests.requestsOk).toInt())
    currentSessionInForeground.putInt("time_request_max", otherRequests.requestTimeMax.toInt())
    currentSessionInForeground.putInt("time_recording_avg", Math.ceil(otherRequests.recordingTimeTotal.toDouble() / otherRequests.requestsOk).toInt())
    currentSessionInForeground.putInt("depth_archive_max", archiveStatsConverter)
    currentSessionInForeground.putInt("quota_archive_max", currentSessionPerformancePast)
    (otherRequests.analytics).send(
        AnalyticsEvent(
            event = eventKey,
            params = currentSessionInForeground
        )
    )
    // The reset runs only after send returns; if send throws, the counters keep growing into the
    // next report.
    otherRequests.requestsOk = 0
    otherRequests.requestsErr = 0
    otherRequests.requestTimeTotal = 0L
    otherRequests.requestTimeMax = 0L
    otherRequests.recordingTimeTotal = 0L
    otherRequests.archiveDepthMax = 0L
}
