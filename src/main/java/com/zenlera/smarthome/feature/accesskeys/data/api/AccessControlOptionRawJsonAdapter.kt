/*
 * Reads and writes AccessControlOptionRaw as a JSON object with a required numeric id and an
 * optional name. fromJson accepts the two keys in any order, skips unknown ones and then requires
 * id. toJson writes id and then name.
 */
package com.zenlera.smarthome.feature.accesskeys.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccessControlOptionRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccessControlOptionRaw>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "id",
    )

    private val nameAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name",
    )

    override fun fromJson(reader: JsonReader): AccessControlOptionRaw {
        var idValue: Long? = null
        var nameValue: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is id and index 1 is name, following the order in options. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> idValue = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                // If name is JSON null or left out, the result has a null name.
                1 -> nameValue = nameAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // id is checked only after the object closes, so {"name":"Door"} fails here with a
        // missing-property error.
        return AccessControlOptionRaw(
            id = idValue ?: throw Util.missingProperty("id", "id", reader),
            name = nameValue,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccessControlOptionRaw?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AccessControlOptionRaw)"
}
