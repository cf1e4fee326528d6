/*
 * Maps HousesRaw to a JSON object with a single entries array. The array is parsed through a Moshi
 * list adapter built for HouseRaw elements, which in turn uses the HouseRaw adapter for each item.
 */
package com.zenlera.smarthome.feature.auth.erid.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HousesRawJsonAdapter(moshi: Moshi) : JsonAdapter<HousesRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("entries")

    /**
     * The parameterized type List<HouseRaw> keeps the element type at runtime, so Moshi can pick
     * the element adapter.
     */
    private val entriesAdapter: JsonAdapter<List<HouseRaw>> =
        moshi.adapter<List<HouseRaw>>(Types.newParameterizedType(List::class.java,
            HouseRaw::class.java), emptySet(), "entries")

    override fun fromJson(reader: JsonReader): HousesRaw {
        var entries: List<HouseRaw>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array gives an empty list and passes; a null value throws here.
                0 -> entries = entriesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("entries", "entries", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HousesRaw(
            entries = entries ?: throw Util.missingProperty("entries", "entries", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HousesRaw?) {
        // Writing null is refused here; callers that need it wrap the adapter in nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("entries")
        entriesAdapter.toJson(writer, value_.entries)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("HousesRaw").append(')')
    }
}
