package unnamed

import com.zenlera.smarthome.shared.events.data.status.EventStatus
import com.zenlera.smarthome.shared.events.data.status.EventStatusApi
import java.util.concurrent.ConcurrentHashMap

/**
 * The pushed events this device handled, and their delivery statuses sent to the backend.
 */
class EventRepository(private val api: EventStatusApi) {

    /** The type of each handled event by its id. */
    val handledEvents: MutableMap<String, String> = ConcurrentHashMap()

    fun handleEvent(eventId: String, eventTypeName: String) {
        handledEvents[eventId] = eventTypeName
    }

    suspend fun updateStatus(eventId: String, status: EventStatus) {
        api.sendStatuses(
            listOf(
                mapOf(
                    "eventId" to eventId,
                    "timestamp" to System.currentTimeMillis() / 1000,
                    "deliveryStatus" to status.name,
                )
            )
        )
    }
}
