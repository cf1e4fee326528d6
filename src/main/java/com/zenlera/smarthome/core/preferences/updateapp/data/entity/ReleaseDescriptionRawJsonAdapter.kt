/*
 * Converts ReleaseDescriptionRaw to and from a JSON object with the optional keys "name" and
 * "releaseNotes". fromJson reads whichever of the two is present and builds the object without any
 * required-field check. toJson always emits both names and passes nulls on to the nullable
 * adapters.
 */
package com.zenlera.smarthome.core.preferences.updateapp.data.entity

import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

/**
 * Reads and writes [ReleaseDescriptionRaw] as JSON.
 */
internal class ReleaseDescriptionRawJsonAdapter(moshi: Moshi) : JsonAdapter<ReleaseDescriptionRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "releaseNotes")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Built from List<NotesRaw>, so each element is read and written by the adapter Moshi resolves
     * for NotesRaw, and a bad element fails the whole read.
     */
    private val nullableListNotesRawAdapter: JsonAdapter<List<NotesRaw>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NotesRaw::class.java), emptySet(), "releaseNotes")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ReleaseDescriptionRaw").append(')')
    }

    override fun fromJson(reader: JsonReader): ReleaseDescriptionRaw {
        reader.beginObject()

        var m00_name: String? = null
        var m01_releaseNotes: List<NotesRaw>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> m00_name = nullableStringAdapter.fromJson(reader)
                1 -> m01_releaseNotes = nullableListNotesRawAdapter.fromJson(reader)
                -1 -> reader.skipName().also { reader.skipValue() } // Unknown name, skip it.
            }
        }

        reader.endObject()
        // Absent or null keys stay null, so {} yields ReleaseDescriptionRaw(null, null), while an
        // empty array gives an empty list.
        return ReleaseDescriptionRaw(m00_name, m01_releaseNotes)
    }

    override fun toJson(writer: JsonWriter, data: ReleaseDescriptionRaw?) {
        requireNotNull(data) { "value_ was null! Wrap in .nullSafe() to write nullable values." }

        // Whether a null name or list appears as JSON null depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, data.name)
        writer.name("releaseNotes")
        nullableListNotesRawAdapter.toJson(writer, data.releaseNotes)
        writer.endObject()
    }
}
