/*
 * Maps a JSON object with the keys id, name and roleName to TempPassAccessControlRaw and back
 * using Moshi. fromJson accepts keys in any order, drops unknown ones and requires only id. toJson
 * writes all three keys in a fixed order.
 */
package com.zenlera.smarthome.shared.sync.data.api.temppass

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TempPassAccessControlRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TempPassAccessControlRaw>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "roleName",
        )

    /**
     * The primitive long adapter, so id must be a JSON number and a null for it fails.
     */
    private val idAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType,
            emptySet(),
            "id",
        )

    /**
     * Used for both name and roleName; a JSON null or an absent key leaves the field null.
     */
    private val nameAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    override fun fromJson(reader: JsonReader): TempPassAccessControlRaw? {
        var id: Long? = null
        var name: String? = null
        var roleName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = nameAdapter.fromJson(reader)
                2 -> roleName = nameAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is not consumed by selectName, so the name and its value
                    // are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":7,"note":"x"} gives id 7 with a null name and roleName, while
        // {"name":"a"} fails here because id never appeared.
        return TempPassAccessControlRaw(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name,
            roleName = roleName,
        )
    }

    override fun toJson(writer: JsonWriter, value: TempPassAccessControlRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("roleName")
        nameAdapter.toJson(writer, value.roleName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TempPassAccessControlRaw)"
}
