/*
 * Moshi adapter between a JSON object and MarketsInfoRaw. Both fields are required strings, so one
 * string adapter serves them. Reading fails on a null or missing name or url and skips unknown
 * keys, and writing emits name and then url.
 */
package com.zenlera.smarthome.core.preferences.updateapp.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MarketsInfoRawJsonAdapter(moshi: Moshi) : JsonAdapter<MarketsInfoRaw>() {
    /**
     * Option indexes follow this key order: 0 is name, 1 is url, and -1 is any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(MarketsInfoRaw)"

    override fun fromJson(reader: JsonReader): MarketsInfoRaw {
        var name: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // With {"name":null} this branch throws. With {"url":"x"} alone the loop finishes,
                // and the name check in the constructor call throws instead.
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'name' was null at ${reader.path}")
                1 -> url = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'url' was null at ${reader.path}")
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MarketsInfoRaw(
            name = name ?: throw JsonDataException("Required value 'name' missing at ${reader.path}"),
            url = url ?: throw JsonDataException("Required value 'url' missing at ${reader.path}"),
        )
    }

    /**
     * A null value throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: MarketsInfoRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
