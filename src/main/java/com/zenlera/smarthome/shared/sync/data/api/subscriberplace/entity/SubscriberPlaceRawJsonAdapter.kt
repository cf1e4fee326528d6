/*
 * Reads and writes SubscriberPlaceRaw as a five-key object: id, place, subscriberType and blocked
 * are required, and daysToBlock may be null or absent. fromJson reads each known key into a
 * nullable local through the adapter for its type, skips unknown keys, and builds the object after
 * endObject. It throws for a required key that is missing. The nested place goes through the
 * PlaceRaw adapter. toJson writes the keys in the fixed order id, place, subscriberType, blocked,
 * daysToBlock.
 */
package com.zenlera.smarthome.shared.sync.data.api.subscriberplace.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriberPlaceRawJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriberPlaceRaw>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "place", "subscriberType", "blocked", "daysToBlock")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
    private val placeAdapter: JsonAdapter<PlaceRaw> = moshi.adapter(PlaceRaw::class.java, emptySet(), "place")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "subscriberType")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "blocked")
    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter, which accepts a JSON null, so
     * daysToBlock is the one property that may stay null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "daysToBlock")

    override fun fromJson(reader: JsonReader): SubscriberPlaceRaw {
        var id: Long? = null
        var place: PlaceRaw? = null
        var subscriberType: String? = null
        var blocked: Boolean? = null
        var daysToBlock: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> place = placeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("place", "place", reader)
                2 -> subscriberType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subscriberType", "subscriberType", reader)
                3 -> blocked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blocked", "blocked", reader)
                // No null check here: a JSON null and an absent key both leave daysToBlock null,
                // and the constructor below takes it as it is.
                4 -> daysToBlock = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required properties are checked only after the whole object is consumed, in this order;
        // for example, an object with place, subscriberType and blocked but no id throws on id,
        // and one missing both id and blocked also reports id first.
        return SubscriberPlaceRaw(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            place = place ?: throw Util.missingProperty("place", "place", reader),
            subscriberType = subscriberType ?: throw Util.missingProperty("subscriberType", "subscriberType", reader),
            blocked = blocked ?: throw Util.missingProperty("blocked", "blocked", reader),
            daysToBlock = daysToBlock,
        )
    }

    override fun toJson(writer: JsonWriter, value: SubscriberPlaceRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("place")
        placeAdapter.toJson(writer, value.place)
        writer.name("subscriberType")
        stringAdapter.toJson(writer, value.subscriberType)
        writer.name("blocked")
        booleanAdapter.toJson(writer, value.blocked)
        writer.name("daysToBlock")
        nullableIntAdapter.toJson(writer, value.daysToBlock)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SubscriberPlaceRaw)"
}
