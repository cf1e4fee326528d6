/*
 * Converts RenameCameraRaw to and from a JSON object with a single "name" string, using Moshi's
 * String adapter. Parsing fails on a null or absent name and ignores every other key. Writing
 * rejects a null RenameCameraRaw and emits only the name.
 */
package com.zenlera.smarthome.feature.devicesettings.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RenameCameraRawJsonAdapter(moshi: Moshi) :
        JsonAdapter<RenameCameraRaw>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name")
    private val nameAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): RenameCameraRaw {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only "name" maps to index 0. Any other key, for example "id", gives -1 and is
            // skipped along with its value.
            val index = reader.selectName(options)
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }

            when (index) {
                // A JSON null for "name" throws here. A repeated "name" keeps the last string
                // read.
                0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader
                )
            }
        }
        reader.endObject()

        return RenameCameraRaw(
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RenameCameraRaw?) {
        // A null RenameCameraRaw is refused; writing one requires wrapping this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RenameCameraRaw)"
}
