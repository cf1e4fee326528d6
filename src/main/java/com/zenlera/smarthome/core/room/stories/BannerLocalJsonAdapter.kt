/*
 * Maps BannerLocal to and from a JSON object whose only recognized key is fullUrl. Any other key
 * is skipped, and a fullUrl that is null or missing throws. toJson writes exactly that one key.
 */
package com.zenlera.smarthome.core.room.stories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST")
class BannerLocalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerLocal>() {
    /**
     * With a single option, selectName can only return 0 for fullUrl or -1 for anything else.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("fullUrl")

    private val fullUrlAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "fullUrl")

    override fun fromJson(reader: JsonReader): BannerLocal {
        var fullUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If fullUrl appears twice, the later value wins.
                0 -> fullUrl = fullUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "fullUrl", "fullUrl", reader
                )
                -1 -> {
                    // skipName must come first because selectName did not consume the unmatched
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Input such as {} or {"other":1} reaches here with fullUrl still null and fails with
        // missingProperty.
        return BannerLocal(
            fullUrl = fullUrl ?: throw Util.missingProperty("fullUrl", "fullUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BannerLocal?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fullUrl")
        fullUrlAdapter.toJson(writer, value.fullUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BannerLocal)"
}
