/*
 * Reads and writes ActivationCodeRaw with Moshi, and both of its fields are optional strings. One
 * nullable string adapter serves both keys. fromJson never fails on a missing or null key, so an
 * empty object {} yields ActivationCodeRaw(null, null).
 */
package com.zenlera.smarthome.feature.add.master.repo.addCameraProcess

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActivationCodeRawJsonAdapter(moshi: Moshi) : JsonAdapter<ActivationCodeRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("macOrSerial", "qrcsid")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "macOrSerial")
    override fun toString(): String {
        // Capacity 39 is the 21-character prefix plus 17 for ActivationCodeRaw plus the closing
        // parenthesis.
        return StringBuilder(39).apply {
            append("GeneratedJsonAdapter(").append("ActivationCodeRaw").append(')')
        }.toString()
    }

    override fun fromJson(reader: JsonReader): ActivationCodeRaw {
        var macOrSerial: String? = null
        var qrcsid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is macOrSerial and 1 is qrcsid; any other key gives -1 and is skipped along
            // with its value.
            when (reader.selectName(options)) {
                0 -> macOrSerial = nullableStringAdapter.fromJson(reader)
                1 -> qrcsid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ActivationCodeRaw(macOrSerial, qrcsid)
    }

    override fun toJson(writer: JsonWriter, value_: ActivationCodeRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are handed to the writer even when their values are null.
        writer.beginObject()
        writer.name("macOrSerial")
        nullableStringAdapter.toJson(writer, value_.macOrSerial)
        writer.name("qrcsid")
        nullableStringAdapter.toJson(writer, value_.qrcsid)
        writer.endObject()
    }
}
