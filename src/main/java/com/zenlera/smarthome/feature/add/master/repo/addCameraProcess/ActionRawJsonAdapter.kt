/*
 * Converts ActionRaw to and from a JSON object with Moshi. fromJson walks the object's keys once,
 * sends each known value to a string adapter or a nullable long adapter, and builds the data class
 * only after endObject, so missing required keys are found at the end. toJson writes the three
 * keys in a fixed order through the same adapters.
 */
package com.zenlera.smarthome.feature.add.master.repo.addCameraProcess

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ActionRawJsonAdapter(moshi: Moshi) : JsonAdapter<ActionRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "labelText", "delay")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    /**
     * javaObjectType asks for the boxed Long, so a JSON null for delay is read as null rather than
     * rejected.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "delay")
    override fun toString(): String {
        // Capacity 31 is the exact label length: a 21-character prefix, 9 for ActionRaw and 1 for
        // the closing parenthesis.
        return StringBuilder(31).apply {
            append("GeneratedJsonAdapter(").append("ActionRaw").append(')')
        }.toString()
    }

    override fun fromJson(reader: JsonReader): ActionRaw {
        var type: String? = null
        var labelText: String? = null
        var delay: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options (0 type, 1 labelText, 2 delay) or -1 for
            // any other key. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                1 -> labelText = stringAdapter.fromJson(reader) ?: throw unexpectedNull("labelText", "labelText", reader)
                2 -> delay = longAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is skipped together with its whole value, nested or not, so
                    // extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent type or labelText throws here, while an absent delay stays null. For example,
        // {"type":"x","labelText":"y"} gives delay = null.
        return ActionRaw(
            type = type ?: throw missingProperty("type", "type", reader),
            labelText = labelText ?: throw missingProperty("labelText", "labelText", reader),
            delay = delay
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActionRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("labelText")
        stringAdapter.toJson(writer, value_.labelText)
        writer.name("delay")
        longAdapter.toJson(writer, value_.delay)
        writer.endObject()
    }
}
