/*
 * Converts PushEventRaw to and from a JSON object with the required string keys "id" and "type",
 * both handled by the one stringAdapter. fromJson collects them in locals while skipping unknown
 * keys, then builds the object. toJson writes both keys back in the same order.
 */
package com.zenlera.smarthome.core.preferences.eventanalytics.data

import unnamed.c05
import unnamed.f76
import unnamed.gyc
import unnamed.m66
import unnamed.nk7
import unnamed.p46

/**
 * Reads and writes [PushEventRaw] as JSON.
 */
internal class PushEventRawJsonAdapter(moshi: nk7) : p46<PushEventRaw>() {
    /**
     * Index 0 is "id" and index 1 is "type", matching the when branches in fromJson.
     */
    private val options: c05 = c05.A("id", "type")

    private val stringAdapter: p46<String> = moshi.b(String::class.java, emptySet(), "id")

    /**
     * 34 = 21 for the prefix + 12 for "PushEventRaw" + 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PushEventRaw").append(')')
    }

    override fun fromJson(reader: m66): PushEventRaw {
        reader.b()

        var m00_id: String? = null
        var m01_type: String? = null

        while (reader.i()) {
            when (reader.h0(options)) {
                // An explicit null throws at once through gyc.m; a repeated key keeps the last
                // value.
                0 -> m00_id = stringAdapter.fromJson(reader)
                    ?: throw gyc.m("id", "id", reader)

                1 -> m01_type = stringAdapter.fromJson(reader)
                    ?: throw gyc.m("type", "type", reader)

                -1 -> reader.m0().also { reader.q0() } // Unknown name, skip it.
            }
        }

        reader.f()
        // A missing key throws through gyc.g, with id checked before type.
        return PushEventRaw(
            m00_id ?: throw gyc.g("id", "id", reader),
            m01_type ?: throw gyc.g("type", "type", reader)
        )
    }

    override fun toJson(writer: f76, data: PushEventRaw?) {
        requireNotNull(data) { "value_ was null! Wrap in .nullSafe() to write nullable values." }

        writer.b()
        writer.i("id")
        stringAdapter.toJson(writer, data.id)
        writer.i("type")
        stringAdapter.toJson(writer, data.type)
        writer.d()
    }
}
