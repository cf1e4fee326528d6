/*
 * Decodes a push payload's "event" member as Event<PayloadNew>, retrying as Event<PayloadOld> on a
 * JsonSyntaxException and leaving the event null on any other exception; the result is wrapped in
 * PushEvent. Gson is injected through Koin, so a Gson binding must exist before deserialize runs.
 */
package ru.dorvolio.intercom.core.push

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import org.koin.core.KoinComponent
import org.koin.core.inject

/*
Данный класс необходим, чтобы обеспечить совместимость со старой версией пуш-уведомлений
*/
class PushEventDeserializer : JsonDeserializer<PushEvent>, KoinComponent {
    private val gson: Gson by inject()

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): PushEvent {
        val eventJson = json.asJsonObject[EVENT_FIELD]

        // Order matters: the new format is tried first, and only a syntax mismatch falls back to
        // the old one.
        val event: Event<Payload>? = try {
            gson.fromJson(eventJson, object : TypeToken<Event<PayloadNew>>() {}.type)
        } catch (e: Exception) {
            if (e is JsonSyntaxException) {
                gson.fromJson(eventJson, object : TypeToken<Event<PayloadOld>>() {}.type)
            } else {
                null
            }
        }

        return PushEvent(event)
    }

    companion object {
        private const val EVENT_FIELD = "event"
    }
}
