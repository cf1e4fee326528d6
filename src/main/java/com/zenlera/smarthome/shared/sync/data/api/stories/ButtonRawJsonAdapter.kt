/*
 * Converts ButtonRaw to and from a JSON object with five required keys. fromJson reads the keys in
 * any order into local nullables, skips unknown ones and rejects an explicit null at once. It then
 * checks for absent keys after the object closes. toJson writes the five keys in declaration
 * order.
 */
package com.zenlera.smarthome.shared.sync.data.api.stories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class ButtonRawJsonAdapter(moshi: Moshi) : JsonAdapter<ButtonRaw>() {

    /**
     * Positions 0 to 4 in this list are the values the when in fromJson matches, so adding a key
     * means adding a branch at the same index.
     */
    private val options: Options = Options.of("id", "label", "actionType", "actionPayload", "style")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * Used for all four String fields, not just label.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")

    override fun fromJson(reader: JsonReader): ButtonRaw {
        reader.beginObject()
        var id: Long? = null
        var label: String? = null
        var actionType: String? = null
        var actionPayload: String? = null
        var style: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A JSON null for any key throws immediately, before the remaining keys are read.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                2 -> actionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionType", "actionType", reader)
                3 -> actionPayload = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionPayload", "actionPayload", reader)
                4 -> style = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("style", "style", reader)
            }
        }
        reader.endObject()
        // The arguments are checked in parameter order, so only the first absent key is reported:
        // for an object with only id and label, the error names actionType.
        return ButtonRaw(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader),
            actionType = actionType ?: throw Util.missingProperty("actionType", "actionType", reader),
            actionPayload = actionPayload ?: throw Util.missingProperty("actionPayload", "actionPayload", reader),
            style = style ?: throw Util.missingProperty("style", "style", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ButtonRaw?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); idAdapter.toJson(writer, value.id)
        writer.name("label"); stringAdapter.toJson(writer, value.label)
        writer.name("actionType"); stringAdapter.toJson(writer, value.actionType)
        writer.name("actionPayload"); stringAdapter.toJson(writer, value.actionPayload)
        writer.name("style"); stringAdapter.toJson(writer, value.style)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ButtonRaw)"
}
