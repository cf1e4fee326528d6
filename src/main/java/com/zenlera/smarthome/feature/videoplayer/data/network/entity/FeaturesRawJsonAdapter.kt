/*
 * Reads and writes FeaturesRaw as a JSON object whose only known key, "data", holds a list of
 * strings handled by a list adapter from Moshi. fromJson keeps the last "data" value it sees and
 * skips every other key; toJson writes just that one key.
 */
package com.zenlera.smarthome.feature.videoplayer.data.network.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FeaturesRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeaturesRaw>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "data",
    )

    /**
     * The capacity 33 is the exact length of the result: 21 for the prefix, 11 for the name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("FeaturesRaw").append(')')
    }

    override fun fromJson(reader: JsonReader): FeaturesRaw {
        var data: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike the other adapters here, nothing rejects null: a missing "data" key
                // leaves data null, and that null is passed on.
                0 -> data = dataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FeaturesRaw(
            data = data,
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeaturesRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
