package com.zenlera.smarthome.core.preferences.updateapp.data.entity

import unnamed.b26
import unnamed.c05
import unnamed.f76
import unnamed.m66
import unnamed.nk7
import unnamed.p46

/**
 * Reads and writes [ReleaseDescriptionRaw] as JSON.
 */
internal class ReleaseDescriptionRawJsonAdapter(moshi: nk7) : p46<ReleaseDescriptionRaw>() {
    /**
     * The index order matches the branches below: 0 name, 1 releaseNotes.
     */
    private val options: c05 = c05.A("name", "releaseNotes")

    private val nullableStringAdapter: p46<String?> = moshi.b(String::class.java, emptySet(), "name")

    private val nullableListNotesRawAdapter: p46<List<NotesRaw>?> =
        moshi.b(b26.H(List::class.java, NotesRaw::class.java), emptySet(), "releaseNotes")

    /**
     * 43 is 21 for the prefix, 21 for the name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ReleaseDescriptionRaw").append(')')
    }

    override fun fromJson(reader: m66): ReleaseDescriptionRaw {
        reader.b()

        var m00_name: String? = null
        var m01_releaseNotes: List<NotesRaw>? = null

        while (reader.i()) {
            when (reader.h0(options)) {
                // A null here is kept as is. A repeated key overwrites the earlier value.
                0 -> m00_name = nullableStringAdapter.fromJson(reader)
                1 -> m01_releaseNotes = nullableListNotesRawAdapter.fromJson(reader)
                -1 -> reader.m0().also { reader.q0() } // Unknown name, skip it.
            }
        }

        reader.f()
        // There are no required fields, so nothing throws after the loop. An empty object gives
        // two nulls.
        return ReleaseDescriptionRaw(m00_name, m01_releaseNotes)
    }

    override fun toJson(writer: f76, data: ReleaseDescriptionRaw?) {
        requireNotNull(data) { "value_ was null! Wrap in .nullSafe() to write nullable values." }

        writer.b()
        writer.i("name")
        nullableStringAdapter.toJson(writer, data.name)
        writer.i("releaseNotes")
        nullableListNotesRawAdapter.toJson(writer, data.releaseNotes)
        writer.d()
    }
}
