/*
 * Converts AccessKeyStateRaw to and from a JSON object holding a single statusCode string, using
 * Moshi. statusCode is nullable, so {} and {"statusCode":null} both give statusCode = null, and
 * any other key is skipped. toJson passes statusCode to the nullable string adapter and throws
 * when the AccessKeyStateRaw itself is null.
 */
package com.zenlera.smarthome.shared.sync.data.api.accesskeys

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AccessKeyStateRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccessKeyStateRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("statusCode")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "statusCode")

    override fun toString(): String = "GeneratedJsonAdapter(AccessKeyStateRaw)"

    override fun fromJson(reader: JsonReader): AccessKeyStateRaw {
        var statusCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The value is stored unchecked; no list of allowed status codes is applied here.
                0 -> statusCode = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Built after endObject, so the reader has consumed the whole object before this returns.
        return AccessKeyStateRaw(
            statusCode = statusCode
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccessKeyStateRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statusCode")
        stringAdapter.toJson(writer, value_.statusCode)
        writer.endObject()
    }
}
