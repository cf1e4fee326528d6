/*
 * Converts ActionRaw to and from a JSON object with keys type, labelText and delay. fromJson reads
 * the keys in any order through options. It requires type and labelText to be present and
 * non-null, but lets delay stay null. toJson writes all three keys in that order. One String
 * adapter serves both text fields, and a boxed Long adapter serves delay.
 */
package com.zenlera.smarthome.feature.add.master.repo.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActionRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActionRaw>() {

    val options: JsonReader.Options = JsonReader.Options.of("type", "labelText", "delay")

    val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "type")

    /**
     * The boxed type lets a JSON null or a missing key leave delay as null instead of failing.
     */
    val longAdapter = moshi.adapter<Long>(Long::class.javaObjectType, emptySet(), "delay")

    override fun fromJson(reader: JsonReader): ActionRaw {
        var type: String? = null
        var labelText: String? = null
        var delay: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> labelText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("labelText", "labelText", reader)
                // No null check here: {"type":"a","labelText":"b","delay":null} yields delay =
                // null.
                2 -> delay = longAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ActionRaw(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            labelText = labelText ?: throw Util.missingProperty("labelText", "labelText", reader),
            delay = delay
        )
    }

    override fun toJson(writer: JsonWriter, value: ActionRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("labelText")
        stringAdapter.toJson(writer, value.labelText)
        writer.name("delay")
        longAdapter.toJson(writer, value.delay)
        writer.endObject()
    }

    override fun toString(): String {
        // 31 is the length of "GeneratedJsonAdapter(ActionRaw)": 20 + 1 + 9 + 1.
        return buildString(31) {
            append("GeneratedJsonAdapter")
            append("(")
            append("ActionRaw")
            append(")")
        }
    }
}
