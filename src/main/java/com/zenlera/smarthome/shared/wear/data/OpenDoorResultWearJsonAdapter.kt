/*
 * Maps OpenDoorResultWear to a JSON object with the keys id, success and temporaryCode, renaming
 * the localId property to id. fromJson collects each field into a nullable local while scanning
 * keys in any order, then builds the result after endObject. localId and success must be present
 * and non-null, while temporaryCode may be absent or null. toJson emits the three keys in fixed
 * order.
 */
package com.zenlera.smarthome.shared.wear.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OpenDoorResultWearJsonAdapter(moshi: Moshi) : JsonAdapter<OpenDoorResultWear>() {
    val options: JsonReader.Options = JsonReader.Options.of("id", "success", "temporaryCode")
    val localIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "localId")
    val successAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "success")
    /**
     * This nullable String adapter keeps a JSON null for temporaryCode as null instead of raising
     * an error.
     */
    val temporaryCodeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "temporaryCode")
    override fun fromJson(reader: JsonReader): OpenDoorResultWear {
        reader.beginObject(); var localId: Long? = null; var success: Boolean? = null; var temporaryCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> localId = localIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("localId", "id", reader)
                1 -> success = successAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                2 -> temporaryCode = temporaryCodeAdapter.fromJson(reader)
            }
        }; reader.endObject()
        // Required fields are checked in constructor order, so an object lacking both id and
        // success reports id as missing.
        return OpenDoorResultWear(
            localId = localId ?: throw Util.missingProperty("localId", "id", reader),
            success = success ?: throw Util.missingProperty("success", "success", reader),
            temporaryCode = temporaryCode
        )
    }
    override fun toJson(writer: JsonWriter, value: OpenDoorResultWear?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject(); writer.name("id"); localIdAdapter.toJson(writer, value.localId)
        writer.name("success"); successAdapter.toJson(writer, value.success)
        // A null temporaryCode goes to the writer as null; whether the key then appears depends on
        // the writer's serializeNulls setting.
        writer.name("temporaryCode"); temporaryCodeAdapter.toJson(writer, value.temporaryCode); writer.endObject()
    }
    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(OpenDoorResultWear)") }
}
