/*
 * Converts InviteRaw to and from a JSON object holding one uuid string. Extra keys are skipped on
 * read, while a missing or null uuid throws. Writing emits only the uuid key.
 */
package com.zenlera.smarthome.feature.auth.erid.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InviteRawJsonAdapter(moshi: Moshi) : JsonAdapter<InviteRaw>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("uuid")

    private val uuidAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "uuid")

    override fun fromJson(reader: JsonReader): InviteRaw {
        var uuid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // With a single option, 0 is the uuid key and -1 covers any other key.
            when (reader.selectName(options)) {
                0 -> uuid = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid",
                        "uuid", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"other":1} the loop skips the pair, uuid stays null and missingProperty throws.
        return InviteRaw(
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InviteRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("uuid")
        uuidAdapter.toJson(writer, value_.uuid)
        writer.endObject()
    }

    /**
     * 31 is the exact length of the resulting text: 21 prefix characters, 9 for InviteRaw and one
     * parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("InviteRaw").append(')')
    }
}
