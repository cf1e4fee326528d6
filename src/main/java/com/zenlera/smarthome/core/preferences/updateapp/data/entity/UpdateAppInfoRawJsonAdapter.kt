/*
 * Reads and writes UpdateAppInfoRaw as one JSON object with the keys markets, type and details.
 * fromJson walks the object once and matches each name against the options table by position. It
 * hands each value to a list adapter (for markets) or to one shared string adapter (for both
 * strings). Unknown keys are skipped, and keys that are absent leave their field null. toJson
 * always writes the three names in a fixed order.
 */
package com.zenlera.smarthome.core.preferences.updateapp.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UpdateAppInfoRawJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateAppInfoRaw>() {
    /**
     * The order here must match the indices 0, 1 and 2 in fromJson; reordering the names would put
     * values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("markets", "type", "details")

    /**
     * Taken from the Moshi instance, so each MarketsInfoRaw element uses whatever adapter that
     * instance holds; the last argument only names the field in error messages.
     */
    private val nullableListOfMarketsInfoRawAdapter: JsonAdapter<List<MarketsInfoRaw>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MarketsInfoRaw::class.java), emptySet(), "markets")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(UpdateAppInfoRaw)"

    override fun fromJson(reader: JsonReader): UpdateAppInfoRaw {
        var markets: List<MarketsInfoRaw>? = null
        var type: String? = null
        var details: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName answers -1 for any name outside options.
            when (reader.selectName(options)) {
                0 -> markets = nullableListOfMarketsInfoRawAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                2 -> details = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both calls are needed to consume an unknown pair such as "extra": {...};
                    // without skipValue the reader would stop at the value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateAppInfoRaw(markets = markets, type = type, details = details)
    }

    override fun toJson(writer: JsonWriter, value: UpdateAppInfoRaw?) {
        if (value == null) {
            // A null root value is rejected here; callers that need to write null wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("markets")
        nullableListOfMarketsInfoRawAdapter.toJson(writer, value.markets)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("details")
        nullableStringAdapter.toJson(writer, value.details)
        writer.endObject()
    }
}
