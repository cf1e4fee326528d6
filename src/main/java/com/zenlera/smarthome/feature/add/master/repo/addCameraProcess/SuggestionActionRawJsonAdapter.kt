/*
 * Reads and writes SuggestionActionRaw as a JSON object whose type and labelText share one String
 * adapter. Both must appear with non-null values: a null throws while reading, and a missing field
 * throws once the object has ended.
 */
package com.zenlera.smarthome.feature.add.master.repo.addCameraProcess

import unnamed.FZ0
import unnamed.N63
import unnamed.QM2
import unnamed.Qp0
import unnamed.UZ0
import unnamed.bl1
import unnamed.pZ0

class SuggestionActionRawJsonAdapter(moshi: bl1) : pZ0<SuggestionActionRaw>() {
    private val options: N63 = N63.H0("type", "labelText")

    private val stringAdapter: pZ0<String> =
        moshi.c(
            String::class.java,
            Qp0.a,
            "type"
        )

    override fun a(reader: FZ0): SuggestionActionRaw? {
        var type: String? = null
        var labelText: String? = null
        reader.b()

        while (reader.j()) {
            when (reader.Q(options)) {
                // Case 0 is type and case 1 is labelText, following the order in options; a later
                // duplicate key overwrites the first.
                0 -> type = stringAdapter.a(reader) ?: throw QM2.m("type", "type", reader)
                1 -> labelText =
                    stringAdapter.a(reader) ?: throw QM2.m(
                        "labelText",
                        "labelText",
                        reader
                    )

                -1 -> {
                    reader.W()
                    reader.Y()
                }
            }
        }
        reader.d()
        return SuggestionActionRaw(
            type = type ?: throw QM2.g("type", "type", reader),
            labelText = labelText ?: throw QM2.g(
                "labelText",
                "labelText",
                reader
            )
        )
    }

    /**
     * A null value is refused; otherwise type is written before labelText.
     */
    override fun f(writer: UZ0, value: SuggestionActionRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.j("type")
        stringAdapter.f(writer, value.type)
        writer.j("labelText")
        stringAdapter.f(writer, value.labelText)
        writer.c()
    }

    /**
     * 41 is 20 for GeneratedJsonAdapter, 19 for SuggestionActionRaw and 2 for the brackets.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(SuggestionActionRaw)")
    }

}
