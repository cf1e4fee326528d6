/*
 * Converts ActivationCodeRaw to and from a JSON object with keys activationCode and type, sharing
 * one String adapter for both. fromJson reads the keys in any order and fails at once on a JSON
 * null for either one. After endObject it fails if either key never appeared. toJson writes
 * activationCode, then type.
 */
package com.zenlera.smarthome.feature.add.master.repo.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActivationCodeRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActivationCodeRaw>() {

    val options: JsonReader.Options = JsonReader.Options.of("activationCode", "type")

    val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "activationCode")

    override fun fromJson(reader: JsonReader): ActivationCodeRaw {
        var activationCode: String? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> activationCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activationCode", "activationCode", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Keys outside options yield -1. Skipping both the name and its whole value
                    // lets unknown fields pass without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ActivationCodeRaw(
            activationCode = activationCode ?: throw Util.missingProperty("activationCode", "activationCode", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ActivationCodeRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("activationCode")
        stringAdapter.toJson(writer, value.activationCode)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String {
        // 39 = 20 + 1 + 17 + 1, the length of "GeneratedJsonAdapter(ActivationCodeRaw)".
        return buildString(39) {
            append("GeneratedJsonAdapter")
            append("(")
            append("ActivationCodeRaw")
            append(")")
        }
    }
}
