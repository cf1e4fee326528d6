/*
 * Reads and writes AddressRaw as a JSON object with one required string, visibleAddress. fromJson
 * walks the object's names against options and keeps the last value seen for that key. It skips
 * any other key, and it fails when the key is absent or null. toJson writes the same single key.
 */
package com.zenlera.smarthome.shared.sync.data.api.subscriberplace.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressRawJsonAdapter(moshi: Moshi) : JsonAdapter<AddressRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("visibleAddress")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "visibleAddress")

    override fun fromJson(reader: JsonReader): AddressRaw {
        var visibleAddress: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for visibleAddress and -1 for any name not in options; an unknown
            // key's name and value are both skipped so the reader stays in step.
            when (reader.selectName(options)) {
                0 -> visibleAddress = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("visibleAddress", "visibleAddress", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AddressRaw(visibleAddress ?: throw Util.missingProperty("visibleAddress", "visibleAddress", reader))
    }

    override fun toJson(writer: JsonWriter, value: AddressRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("visibleAddress")
        stringAdapter.toJson(writer, value.visibleAddress)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddressRaw)"
}
