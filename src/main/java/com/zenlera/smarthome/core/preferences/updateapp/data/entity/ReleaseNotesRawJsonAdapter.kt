package com.zenlera.smarthome.core.preferences.updateapp.data.entity

import unnamed.c05
import unnamed.f76
import unnamed.gyc
import unnamed.m66
import unnamed.nk7
import unnamed.p46

/**
 * Reads and writes [ReleaseNotesRaw] as JSON.
 */
internal class ReleaseNotesRawJsonAdapter(moshi: nk7) : p46<ReleaseNotesRaw>() {
    private val options: c05 = c05.A("type", "description")

    /**
     * Shared by type and description, which are both non-null Strings.
     */
    private val stringAdapter: p46<String> = moshi.b(String::class.java, emptySet(), "type")

    /**
     * 37 is 21 for the prefix, 15 for the name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ReleaseNotesRaw").append(')')
    }

    override fun fromJson(reader: m66): ReleaseNotesRaw {
        reader.b()

        var m00_type: String? = null
        var m01_description: String? = null

        while (reader.i()) {
            when (reader.h0(options)) {
                // A JSON null throws here. A repeated key overwrites the earlier value.
                0 -> m00_type = stringAdapter.fromJson(reader)
                    ?: throw gyc.m("type", "type", reader)

                1 -> m01_description = stringAdapter.fromJson(reader)
                    ?: throw gyc.m("description", "description", reader)

                -1 -> reader.m0().also { reader.q0() } // Unknown name, skip it.
            }
        }

        reader.f()
        // A key missing entirely is detected only here, after the object is closed.
        return ReleaseNotesRaw(
            m00_type ?: throw gyc.g("type", "type", reader),
            m01_description ?: throw gyc.g("description", "description", reader)
        )
    }

    override fun toJson(writer: f76, data: ReleaseNotesRaw?) {
        requireNotNull(data) { "value_ was null! Wrap in .nullSafe() to write nullable values." }

        writer.b()
        writer.i("type")
        stringAdapter.toJson(writer, data.type)
        writer.i("description")
        stringAdapter.toJson(writer, data.description)
        writer.d()
    }
}
