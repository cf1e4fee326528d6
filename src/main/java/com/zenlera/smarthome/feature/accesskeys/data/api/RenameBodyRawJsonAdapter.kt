/*
 * Converts RenameBodyRaw to and from a JSON object with one required string, name. fromJson
 * rejects a null name as soon as it is read, and an absent one after the object closes. toJson
 * writes the name back.
 */
package com.zenlera.smarthome.feature.accesskeys.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RenameBodyRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RenameBodyRaw>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name")

    /**
     * The type is declared non-null, so fromJson treats a null result from this adapter as an
     * error.
     */
    private val nameAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name",
    )

    override fun fromJson(reader: JsonReader): RenameBodyRaw {
        var nameValue: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated name key overwrites the earlier value.
                0 -> nameValue = nameAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"title":"x"} skips title and then fails here because name never appeared.
        return RenameBodyRaw(
            name = nameValue ?: throw Util.missingProperty("name", "name", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: RenameBodyRaw?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RenameBodyRaw)"
}
