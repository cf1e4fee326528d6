/*
 * Converts NotesRaw to and from a JSON object whose single required key "note" holds a
 * ReleaseNotesRaw. That value is read and written by the adapter Moshi supplies for its type.
 * fromJson keeps the last "note" seen and skips other keys, then builds NotesRaw; toJson writes
 * just that key.
 */
package com.zenlera.smarthome.core.preferences.updateapp.data.entity

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

/**
 * Reads and writes [NotesRaw] as JSON.
 */
internal class NotesRawJsonAdapter(moshi: Moshi) : JsonAdapter<NotesRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("note")

    private val releaseNotesRawAdapter: JsonAdapter<ReleaseNotesRaw> =
        moshi.adapter(ReleaseNotesRaw::class.java, emptySet(), "note")

    /**
     * 30 = 21 for "GeneratedJsonAdapter(" + 8 for "NotesRaw" + 1 for ")".
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("NotesRaw").append(')')
    }

    override fun fromJson(reader: JsonReader): NotesRaw {
        reader.beginObject()

        var m00_note: ReleaseNotesRaw? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "note" throws the JsonDataException built by
                // Util.unexpectedNull.
                0 -> m00_note = releaseNotesRawAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("note", "note", reader)

                -1 -> reader.skipName().also { reader.skipValue() } // Unknown name, skip it.
            }
        }

        reader.endObject()
        // An object without "note", such as {}, fails here via Util.missingProperty.
        return NotesRaw(
            m00_note ?: throw Util.missingProperty("note", "note", reader)
        )
    }

    override fun toJson(writer: JsonWriter, data: NotesRaw?) {
        requireNotNull(data) { "value_ was null! Wrap in .nullSafe() to write nullable values." }

        writer.beginObject()
        writer.name("note")
        releaseNotesRawAdapter.toJson(writer, data.note)
        writer.endObject()
    }
}
