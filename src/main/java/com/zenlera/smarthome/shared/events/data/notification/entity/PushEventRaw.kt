package com.zenlera.smarthome.shared.events.data.notification.entity

import org.json.JSONObject

/**
 * The event a push message carries in its "u" data, in the backend's event shape: the payload's id, eventTypeName,
 * message, placeId and actions.
 */
class PushEventRaw(val event: EventRaw) {
    companion object {
        /** Throws when the JSON lacks the event's payload, its id or its type. */
        fun fromJson(json: String): PushEventRaw {
            val payload = JSONObject(json).getJSONObject("event").getJSONObject("payload")
            val actions = payload.optJSONArray("actions")
            return PushEventRaw(
                EventRaw(
                    PayloadRaw(
                        eventId = payload.getString("id"),
                        type = payload.getString("eventTypeName"),
                        description = if (payload.isNull("message")) null else payload.optString("message").ifEmpty { null },
                        // -1 when the event names no place, as the launch screen reads an absent one.
                        placeId = payload.optLong("placeId", -1L),
                        actions = List(actions?.length() ?: 0) {
                            ActionRaw(ActionDataRaw(actions!!.getJSONObject(it).optJSONObject("data")?.optString("url")))
                        },
                    )
                )
            )
        }
    }
}

class EventRaw(val payload: PayloadRaw)

class PayloadRaw(
    val eventId: String,
    val type: String,
    val description: String?,
    val placeId: Long,
    val actions: List<ActionRaw>,
)

class ActionRaw(val data: ActionDataRaw?)

class ActionDataRaw(val url: String?)
