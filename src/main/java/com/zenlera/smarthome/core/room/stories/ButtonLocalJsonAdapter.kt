/*
 * Converts ButtonLocal to and from a five-key JSON object, with id as a number and label,
 * actionType, actionPayload and style as strings. fromJson fills one local per key as selectName
 * reports its index, then requires all five once the object is closed. toJson writes the keys in
 * the same order as the options table. A single String adapter is shared by the four string
 * fields.
 */
package com.zenlera.smarthome.core.room.stories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST")
class ButtonLocalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ButtonLocal>() {
    /**
     * The index order here fixes the when branches: 0 is id, 1 label, 2 actionType, 3
     * actionPayload and 4 style. Reordering one without the other would assign values to the wrong
     * fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "label", "actionType", "actionPayload", "style")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * This adapter serves all four string fields, since they share the non-null String type.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "label")

    override fun fromJson(reader: JsonReader): ButtonLocal {
        var id: Long? = null
        var label: String? = null
        var actionType: String? = null
        var actionPayload: String? = null
        var style: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Any present field that decodes to null throws at once with unexpectedNull, which
                // names that field.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )
                1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "label", "label", reader
                )
                2 -> actionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "actionType", "actionType", reader
                )
                3 -> actionPayload = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "actionPayload", "actionPayload", reader
                )
                4 -> style = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "style", "style", reader
                )
                -1 -> {
                    // selectName leaves an unmatched name unread, so skipName comes before
                    // skipValue, and an unknown nested object or array is skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Fields are checked in declaration order, so an object missing both id and style reports
        // id first.
        return ButtonLocal(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader),
            actionType = actionType ?: throw Util.missingProperty("actionType", "actionType", reader),
            actionPayload = actionPayload ?: throw Util.missingProperty("actionPayload", "actionPayload", reader),
            style = style ?: throw Util.missingProperty("style", "style", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ButtonLocal?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same order as the options table, so the output reads back
        // through the same branches.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("actionType")
        stringAdapter.toJson(writer, value.actionType)
        writer.name("actionPayload")
        stringAdapter.toJson(writer, value.actionPayload)
        writer.name("style")
        stringAdapter.toJson(writer, value.style)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ButtonLocal)"
}
