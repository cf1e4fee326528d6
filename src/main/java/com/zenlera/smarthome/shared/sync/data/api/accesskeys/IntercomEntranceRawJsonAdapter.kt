/*
 * Reads and writes IntercomEntranceRaw as a JSON object with keys id, name and status. fromJson
 * gathers the fields into local nullables in one pass and checks them only after the object
 * closes. toJson writes all three keys in a fixed order. id and name are required; status is
 * optional.
 */
package com.zenlera.smarthome.shared.sync.data.api.accesskeys

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

internal class IntercomEntranceRawJsonAdapter(moshi: Moshi) : JsonAdapter<IntercomEntranceRaw>() {

    /**
     * The index order here must match the when branches in fromJson: id is 0, name is 1, status is
     * 2.
     */
    private val options: Options = Options.of("id", "name", "status")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val statusAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): IntercomEntranceRaw {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var status: String? = null
        // Keys may come in any order, and a repeated key overwrites the earlier value, so the last
        // one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // status has no null check, so a JSON null and an absent key both leave it null.
                2 -> status = statusAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return IntercomEntranceRaw(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            status = status,
        )
    }

    override fun toJson(writer: JsonWriter, value: IntercomEntranceRaw?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); idAdapter.toJson(writer, value.id)
        writer.name("name"); nameAdapter.toJson(writer, value.name)
        writer.name("status"); statusAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IntercomEntranceRaw)"
}
