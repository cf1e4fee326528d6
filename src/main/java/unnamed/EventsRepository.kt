/*
 * Fetches one page of events for a device between two times and maps it into an EventsResult. Both
 * bounds are formatted by the Scheduler field first. CAMERA uses its own endpoint, which returns
 * separate movement and record-off lists, while every other type gets one list that is mapped as
 * movement events.
 */
package unnamed

class EventsRepository(
    private val eventsApi: EventsApi
) {
    private val requestTimeMax: Scheduler = Scheduler(4)

    suspend fun requestTimeAvg(
        cameraId: Long,
        cameraType: ControlDeviceType,
        currentSessionInForeground: Long,
        currentAppSessionLabel: Long,
        requestTimeAvg: Int,
        requestTimeMax: EventFilter,
        requestsErr: Long
    ): EventsResult {
        // The this. prefix reaches the field, which the EventFilter parameter shadows; the fourth
        // argument becomes the start and the third the end.
        val simplifyGoodTime = this.requestTimeMax.format(currentAppSessionLabel)
        val goodTime = this.requestTimeMax.format(currentSessionInForeground)
        return when (cameraType) {
            ControlDeviceType.CAMERA -> {
                val eventsRaw =
                    eventsApi.getVideoEvents(
                        cameraId = cameraId,
                        from = simplifyGoodTime,
                        to = goodTime,
                        limit = requestTimeAvg,
                        filter = requestTimeMax
                    )
                // hasMore is set when either list fills the limit: with a limit of 50, 50 and 12
                // events give true, while 49 and 12 give false.
                val hasMore = eventsRaw.movementEvents.size == requestTimeAvg || eventsRaw.recordOffEvents.size == requestTimeAvg
                val movementEvents = OpenStrike.mapEvents(
                    requestsOf = requestsErr,
                    rawEvents = eventsRaw.movementEvents
                )
                val recordOffEvents = OpenStrike.mapEvents(
                    requestsOf = requestsErr,
                    rawEvents = eventsRaw.recordOffEvents
                )
                EventsResult(movementEvents, recordOffEvents, hasMore)
            }
            else -> {
                val response =
                    eventsApi.getEvents(
                        cameraId = cameraId,
                        from = simplifyGoodTime,
                        to = goodTime,
                        limit = requestTimeAvg,
                        filter = requestTimeMax
                    )
                // There is only one list here, so only its size is compared with the limit.
                EventsResult(
                    movementEvents = OpenStrike.mapEvents(
                        requestsOf = requestsErr,
                        rawEvents = response.data
                    ),
                    recordOffEvents = emptyList(),
                    hasMore = (response.data.size == requestTimeAvg)
                )
            }
        }
    }
}
