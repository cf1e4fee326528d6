/*
 * Maps the object {"URL": "..."} to VideoStreamUrlRaw and back. fromJson requires the URL key with
 * a non-null string and skips any other key; toJson writes exactly that one key.
 */
package com.zenlera.smarthome.feature.videoplayer.data.network.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideoStreamUrlRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VideoStreamUrlRaw>() {

    private val options: JsonReader.Options = JsonReader.Options.of("URL")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): VideoStreamUrlRaw {
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null URL throws unexpectedNull right here, and the string's format is never
                // checked.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "URL", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // url is null here only when the URL key never appeared, as in {"Url":"x"}. selectName
        // matches names exactly, so that key is skipped.
        return VideoStreamUrlRaw(
            url = url ?: throw Util.missingProperty("url", "URL", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: VideoStreamUrlRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("URL")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * 39 = 21 + 17 + 1 characters, the exact length of the result.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("VideoStreamUrlRaw")
            .append(')')
    }
}
