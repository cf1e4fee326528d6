/*
 * Streams one JSON object into AccessDeviceRaw: each known key is read by its own delegate adapter
 * into a local, unknown keys are skipped, and the required fields are checked only after the
 * object ends. An explicit null on a required key fails as unexpectedNull, while an absent key
 * fails as missingProperty. toJson writes the four keys in a fixed order.
 */
package com.zenlera.smarthome.shared.sync.data.api.access.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccessDeviceRawJsonAdapter(moshi: Moshi) : JsonAdapter<AccessDeviceRaw>() {
    /**
     * Indices 0 to 3 in this order match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "allowOpen", "previewUrl")

    /**
     * The primitive long adapter reads numbers only; a null value makes fromJson return null and
     * fails below.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "allowOpen")
    /**
     * The same String type as the name adapter, but here a null result is accepted rather than
     * rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "previewUrl")

    override fun fromJson(reader: JsonReader): AccessDeviceRaw {
        var id: Long? = null
        var name: String? = null
        var allowOpen: Boolean? = null
        var previewUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last one wins.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> allowOpen = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("allowOpen", "allowOpen", reader)
                // An explicit null and an absent key both leave previewUrl null.
                3 -> previewUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped, so extra fields in the answer do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked after endObject, so the whole object is consumed before a missing field fails.
        return AccessDeviceRaw(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            allowOpen = allowOpen ?: throw Util.missingProperty("allowOpen", "allowOpen", reader),
            previewUrl = previewUrl,
        )
    }

    override fun toJson(writer: JsonWriter, value: AccessDeviceRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("allowOpen")
        booleanAdapter.toJson(writer, value.allowOpen)
        writer.name("previewUrl")
        // A null previewUrl goes through the nullable adapter instead of failing.
        nullableStringAdapter.toJson(writer, value.previewUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AccessDeviceRaw)"
}
