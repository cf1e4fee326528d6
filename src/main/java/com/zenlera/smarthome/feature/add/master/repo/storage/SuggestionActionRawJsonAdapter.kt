/*
 * Converts SuggestionActionRaw to and from a JSON object via Moshi. fromJson reads type and
 * labelText in any order and skips unrecognised keys. It rejects an explicit null immediately and
 * a missing key after the object ends. toJson writes type, then labelText.
 */
package com.zenlera.smarthome.feature.add.master.repo.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SuggestionActionRawJsonAdapter(moshi: Moshi) : JsonAdapter<SuggestionActionRaw>() {
    private val OPTIONS: JsonReader.Options = JsonReader.Options.of("type", "labelText")
    /**
     * One String adapter serves both type and labelText.
     */
    private val STRING_ADAPTER: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): SuggestionActionRaw {
        var type: String? = null
        var labelText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(OPTIONS)) {
                // For {"type":null,"labelText":"Go"} this throws at once, before labelText is
                // read.
                0 -> type = STRING_ADAPTER.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> labelText = STRING_ADAPTER.fromJson(reader)
                    ?: throw Util.unexpectedNull("labelText", "labelText", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return SuggestionActionRaw(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            labelText = labelText ?: throw Util.missingProperty("labelText", "labelText", reader),
        )
    }

    /**
     * A null argument is refused rather than emitted as JSON null. For a non-null value both
     * fields are always written as strings, so the output is accepted again by fromJson.
     */
    override fun toJson(writer: JsonWriter, suggestionActionRaw: SuggestionActionRaw?) {
        if (suggestionActionRaw == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        STRING_ADAPTER.toJson(writer, suggestionActionRaw.type)
        writer.name("labelText")
        STRING_ADAPTER.toJson(writer, suggestionActionRaw.labelText)
        writer.endObject()
    }

    /**
     * 41 matches the length of the returned text.
     */
    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(SuggestionActionRaw)") }
}
