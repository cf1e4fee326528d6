/*
 * Moshi adapter for the ResponseRaw envelope. On reading it takes a JSON object, hands the data
 * value to the adapter for the type argument and skips every other key. On writing it emits an
 * object whose only key is data.
 */
package com.zenlera.smarthome.core.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class ResponseRawJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<ResponseRaw<T>>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * types[0] is the envelope's type argument, so whoever builds this adapter must pass at least
     * one type.
     */
    private val tAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(ResponseRaw)"

    override fun fromJson(reader: JsonReader): ResponseRaw<T> {
        var data: T? = null
        var dataSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = tAdapter.fromJson(reader)
                    dataSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A flag is used instead of a null check because T may be nullable, and then "data": null
        // is a valid read that still counts as present.
        if (!dataSet) {
            throw JsonDataException("Required value 'data' missing at ${reader.path}")
        }
        @Suppress("UNCHECKED_CAST")
        return ResponseRaw(data = data as T)
    }

    override fun toJson(writer: JsonWriter, value: ResponseRaw<T>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        tAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
