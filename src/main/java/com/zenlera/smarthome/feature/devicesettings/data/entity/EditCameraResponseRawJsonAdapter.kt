/*
 * Reads and writes EditCameraResponseRaw as a JSON object keyed by "data" and hands the value to
 * the PersonalCameraRaw adapter that Moshi provides. fromJson reads every key once, skips unknown
 * keys, and requires "data" to be present and not null. toJson rejects a null value and writes
 * only the data key.
 */
package com.zenlera.smarthome.feature.devicesettings.data.entity

import com.zenlera.smarthome.shared.sync.data.api.camera.personal.entity.PersonalCameraRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class EditCameraResponseRawJsonAdapter(moshi: Moshi) :
        JsonAdapter<EditCameraResponseRaw>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val dataAdapter: JsonAdapter<PersonalCameraRaw> =
        moshi.adapter(PersonalCameraRaw::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): EditCameraResponseRaw {
        var data: PersonalCameraRaw? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "data", its position in options, and -1 for any other key.
            // For -1, both the name and its value are skipped.
            val index = reader.selectName(options)
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }

            when (index) {
                // If "data" appears twice, the later value replaces the earlier one. An explicit
                // null throws at once instead of being treated as missing.
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "data_",
                    "data",
                    reader
                )
            }
        }
        reader.endObject()

        return EditCameraResponseRaw(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EditCameraResponseRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EditCameraResponseRaw)"
}
