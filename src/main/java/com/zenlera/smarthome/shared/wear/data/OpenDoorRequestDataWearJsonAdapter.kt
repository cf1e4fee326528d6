/*
 * Converts OpenDoorRequestDataWear to and from a one-key JSON object, where the Kotlin property
 * localId travels under the JSON name id. fromJson skips unknown keys and requires id to be
 * present and non-null; toJson writes only that key.
 */
package com.zenlera.smarthome.shared.wear.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OpenDoorRequestDataWearJsonAdapter(moshi: Moshi) : JsonAdapter<OpenDoorRequestDataWear>() {
    val options: JsonReader.Options = JsonReader.Options.of("id")
    val localIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "localId")
    override fun fromJson(reader: JsonReader): OpenDoorRequestDataWear {
        reader.beginObject(); var localId: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // Error messages name both the property (localId) and the JSON key (id). A null
                // value fails here, while a missing key fails only after endObject.
                0 -> localId = localIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("localId", "id", reader)
            }
        }; reader.endObject()
        return OpenDoorRequestDataWear(localId = localId ?: throw Util.missingProperty("localId", "id", reader))
    }
    override fun toJson(writer: JsonWriter, value: OpenDoorRequestDataWear?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject(); writer.name("id"); localIdAdapter.toJson(writer, value.localId); writer.endObject()
    }
    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(OpenDoorRequestDataWear)") }
}
