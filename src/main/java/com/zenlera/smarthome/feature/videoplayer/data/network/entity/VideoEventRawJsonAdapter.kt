/*
 * Converts VideoEventRaw to and from a JSON object keyed ID, Time, Duration and isAvailable.
 * fromJson gathers each known key into a nullable local and skips unknown keys. Only after the
 * object closes does it check that the three required values arrived. toJson writes all four keys
 * in a fixed order, and ID and Time share one Long adapter.
 */
package com.zenlera.smarthome.feature.videoplayer.data.network.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideoEventRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VideoEventRaw>() {

    /**
     * selectName returns the position of a name in this list, so the when branches 0 to 3 must
     * keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ID", "Time", "Duration", "isAvailable")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "id"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "durationInSeconds"
    )

    /**
     * The boxed Boolean type lets a JSON null through, which matches the nullable isAvailable.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isAvailable"
    )

    /**
     * 35 = 21 for the prefix + 13 for the name + 1.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("VideoEventRaw").append(')')
    }

    override fun fromJson(reader: JsonReader): VideoEventRaw {
        var id: Long? = null
        var timeInSeconds: Long? = null
        var durationInSeconds: Int? = null
        var isAvailable: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a null value fails here with unexpectedNull. A key
                // that never appears is caught later by missingProperty. If a key repeats, the
                // later value overwrites the earlier one.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "ID", reader)
                1 -> timeInSeconds = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeInSeconds", "Time", reader)
                2 -> durationInSeconds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("durationInSeconds", "Duration", reader)
                3 -> isAvailable = booleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"ID":5,"Duration":10} the loop ends without Time, so this throws missingProperty
        // for timeInSeconds/Time. The checks run in the order id, time, duration.
        return VideoEventRaw(
            id = id ?: throw Util.missingProperty("id", "ID", reader),
            timeInSeconds = timeInSeconds ?: throw Util.missingProperty("timeInSeconds", "Time", reader),
            durationInSeconds = durationInSeconds ?: throw Util.missingProperty("durationInSeconds", "Duration", reader),
            isAvailable = isAvailable,
        )
    }

    override fun toJson(writer: JsonWriter, value_: VideoEventRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ID")
        longAdapter.toJson(writer, value_.id)
        writer.name("Time")
        longAdapter.toJson(writer, value_.timeInSeconds)
        writer.name("Duration")
        intAdapter.toJson(writer, value_.durationInSeconds)
        writer.name("isAvailable")
        booleanAdapter.toJson(writer, value_.isAvailable)
        writer.endObject()
    }
}
