/*
 * Converts BannerRaw to and from a JSON object whose only known key is fullUrl; every other key is
 * skipped.
 */
package com.zenlera.smarthome.shared.sync.data.api.stories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class BannerRawJsonAdapter(moshi: Moshi) : JsonAdapter<BannerRaw>() {

    private val options: Options = Options.of("fullUrl")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "fullUrl")

    override fun fromJson(reader: JsonReader): BannerRaw {
        reader.beginObject()
        var fullUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // There is no null check, so fullUrl stays null when the key is absent or its
                // value is JSON null, and {} parses to BannerRaw(fullUrl = null).
                0 -> fullUrl = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return BannerRaw(fullUrl = fullUrl)
    }

    override fun toJson(writer: JsonWriter, value: BannerRaw?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // A null fullUrl is handed to the adapter as is; whether the key then appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("fullUrl"); stringAdapter.toJson(writer, value.fullUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BannerRaw)"
}
