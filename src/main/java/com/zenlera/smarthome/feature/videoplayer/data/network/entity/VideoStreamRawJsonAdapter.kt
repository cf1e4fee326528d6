/*
 * Unwraps the "data" object of a stream response into VideoStreamRaw and hands the inner object to
 * Moshi's VideoStreamUrlRaw adapter. A null or absent "data" throws, so a successful result always
 * carries a URL object. toJson writes the wrapper back out.
 */
package com.zenlera.smarthome.feature.videoplayer.data.network.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideoStreamRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VideoStreamRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val videoStreamUrlRawAdapter: JsonAdapter<VideoStreamUrlRaw> =
        moshi.adapter(VideoStreamUrlRaw::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): VideoStreamRaw {
        var data: VideoStreamUrlRaw? = null

        reader.beginObject()
        // Unknown keys beside data are skipped, so extra fields in the response do not break
        // parsing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Both errors report the property as data_ and the JSON key as data.
                0 -> data = videoStreamUrlRawAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VideoStreamRaw(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: VideoStreamRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        videoStreamUrlRawAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * 36 = 21 + 14 + 1 characters.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("VideoStreamRaw")
            .append(')')
    }
}
