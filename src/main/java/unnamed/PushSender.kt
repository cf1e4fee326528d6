package unnamed

import com.flurry.android.FlurryAgent

/**
 * Reports a received push to the analytics: its event id, type and source.
 */
class PushSender {
    fun send(eventId: String, eventTypeName: String?, sourceId: Long) {
        FlurryAgent.logEvent(
            "push_received",
            mapOf("event_id" to eventId, "event_type" to eventTypeName.orEmpty(), "source_id" to sourceId.toString())
        )
    }
}
