/*
 * Reads and writes SnapShotRequestDataWear as a JSON object with one required string key, url.
 * fromJson skips every other key, fails immediately on a null url and fails after endObject if url
 * never appeared; toJson writes only url.
 */
package com.zenlera.smarthome.shared.wear.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SnapShotRequestDataWearJsonAdapter(moshi: Moshi) : JsonAdapter<SnapShotRequestDataWear>() {
    val options: JsonReader.Options = JsonReader.Options.of("url")
    val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")
    override fun fromJson(reader: JsonReader): SnapShotRequestDataWear {
        reader.beginObject(); var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // An empty string passes both checks; only null or a missing key is rejected.
                0 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
            }
        }; reader.endObject()
        return SnapShotRequestDataWear(url = url ?: throw Util.missingProperty("url", "url", reader))
    }
    override fun toJson(writer: JsonWriter, value: SnapShotRequestDataWear?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject(); writer.name("url"); urlAdapter.toJson(writer, value.url); writer.endObject()
    }
    /**
     * This returns a fixed description of the adapter, and the buildString capacity matches the
     * length of that text.
     */
    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(SnapShotRequestDataWear)") }
}
