/*
 * Converts a VerificationKeyDataRaw to and from a JSON object with Moshi. fromJson walks the
 * object's names, hands each known name to a nested adapter and skips all others. toJson always
 * writes both names and uses the same nested adapters for the values.
 */
package com.zenlera.smarthome.feature.accesskeys.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class VerificationKeyDataRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerificationKeyDataRaw>() {

    /**
     * The order here is what selectName returns: 0 for accessKeyCode and 1 for connectionCost,
     * which the when branches below rely on.
     */
    private val options: Options = Options.of("accessKeyCode", "connectionCost")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "accessKeyCode")

    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "connectionCost")

    override fun fromJson(reader: JsonReader): VerificationKeyDataRaw {
        var accessKeyCode: String? = null
        var connectionCost: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a name appears twice, the later value overwrites the earlier one. A missing name
            // leaves its field null.
            when (reader.selectName(options)) {
                0 -> accessKeyCode = stringAdapter.fromJson(reader)
                1 -> connectionCost = doubleAdapter.fromJson(reader)
                -1 -> {
                    // -1 marks an unknown name. Both the name and its value must be consumed, or
                    // the reader would not be positioned on the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return com.zenlera.smarthome.feature.accesskeys.data.api.VerificationKeyDataRaw(
            accessKeyCode = accessKeyCode,
            connectionCost = connectionCost
        )
    }

    /**
     * A null field is passed to its nested adapter rather than omitted, so both keys always appear
     * in the output.
     */
    override fun toJson(writer: JsonWriter, value_: com.zenlera.smarthome.feature.accesskeys.data.api.VerificationKeyDataRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessKeyCode")
        stringAdapter.toJson(writer, value_.accessKeyCode)
        writer.name("connectionCost")
        doubleAdapter.toJson(writer, value_.connectionCost)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("VerificationKeyDataRaw").append(')')
    }
}
