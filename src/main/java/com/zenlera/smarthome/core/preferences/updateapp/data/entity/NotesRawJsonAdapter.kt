package com.zenlera.smarthome.core.preferences.updateapp.data.entity

import unnamed.c05
import unnamed.f76
import unnamed.gyc
import unnamed.m66
import unnamed.nk7
import unnamed.p46

/**
 * Reads and writes [NotesRaw] as JSON.
 */
internal class NotesRawJsonAdapter(moshi: nk7) : p46<NotesRaw>() {
    private val options: c05 = c05.A("note")

    private val releaseNotesRawAdapter: p46<ReleaseNotesRaw> =
        moshi.b(ReleaseNotesRaw::class.java, emptySet(), "note")

    /**
     * 30 is 21 for the prefix, 8 for the name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("NotesRaw").append(')')
    }

    override fun fromJson(reader: m66): NotesRaw {
        reader.b()

        var m00_note: ReleaseNotesRaw? = null

        while (reader.i()) {
            when (reader.h0(options)) {
                // A JSON null throws here. A repeated key keeps the last value.
                0 -> m00_note = releaseNotesRawAdapter.fromJson(reader)
                    ?: throw gyc.m("note", "note", reader)

                -1 -> reader.m0().also { reader.q0() } // Unknown name, skip it.
            }
        }

        reader.f()
        // A missing note key is caught only here, after the object is closed.
        return NotesRaw(
            m00_note ?: throw gyc.g("note", "note", reader)
        )
    }

    override fun toJson(writer: f76, data: NotesRaw?) {
        requireNotNull(data) { "value_ was null! Wrap in .nullSafe() to write nullable values." }

        writer.b()
        writer.i("note")
        releaseNotesRawAdapter.toJson(writer, data.note)
        writer.d()
    }
}
