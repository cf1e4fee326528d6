/*
 * Converts ReleaseNotesRaw to and from a JSON object with two required string keys, "type" and
 * "description", both served by the one stringAdapter. fromJson keeps the last value seen for each
 * key and skips others. It rejects nulls as they arrive and missing keys once the object closes.
 * toJson writes both keys in a fixed order.
 */
package com.zenlera.smarthome.core.preferences.updateapp.data.entity

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

/**
 * Reads and writes [ReleaseNotesRaw] as JSON.
 */
internal class ReleaseNotesRawJsonAdapter(moshi: Moshi) : JsonAdapter<ReleaseNotesRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "description")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * 37 = 21 for the prefix + 15 for "ReleaseNotesRaw" + 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ReleaseNotesRaw").append(')')
    }

    override fun fromJson(reader: JsonReader): ReleaseNotesRaw {
        reader.beginObject()

        var m00_type: String? = null
        var m01_description: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails at once with the exception from Util.unexpectedNull,
                // which names the property.
                0 -> m00_type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                1 -> m01_description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)

                -1 -> reader.skipName().also { reader.skipValue() } // Unknown name, skip it.
            }
        }

        reader.endObject()
        // A missing key throws via Util.missingProperty; when neither key is present, "type" is
        // the one reported because it is checked first.
        return ReleaseNotesRaw(
            m00_type ?: throw Util.missingProperty("type", "type", reader),
            m01_description ?: throw Util.missingProperty("description", "description", reader)
        )
    }

    override fun toJson(writer: JsonWriter, data: ReleaseNotesRaw?) {
        requireNotNull(data) { "value_ was null! Wrap in .nullSafe() to write nullable values." }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, data.type)
        writer.name("description")
        stringAdapter.toJson(writer, data.description)
        writer.endObject()
    }
}
