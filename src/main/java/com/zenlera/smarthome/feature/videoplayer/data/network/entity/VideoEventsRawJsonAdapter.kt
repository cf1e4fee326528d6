/*
 * Reads and writes VideoEventsRaw as a JSON object holding the externalEvents and
 * recordingDisabledEvents arrays. One list adapter serves both keys, and Moshi reads each element
 * with the VideoEventRaw adapter, so a single bad event fails the whole parse. fromJson rejects a
 * null array at once and a missing array only after the object closes. toJson writes both keys in
 * a fixed order.
 */
package com.zenlera.smarthome.feature.videoplayer.data.network.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VideoEventsRawJsonAdapter(moshi: Moshi) : JsonAdapter<VideoEventsRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "externalEvents",
        "recordingDisabledEvents"
    )

    /**
     * Both properties share this adapter because their element type is the same.
     */
    private val eventListAdapter: JsonAdapter<List<VideoEventRaw>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, VideoEventRaw::class.java),
        emptySet(),
        "movementEvents"
    )

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("VideoEventsRaw")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): VideoEventsRaw {
        var movementEvents: List<VideoEventRaw>? = null
        var recordOffEvents: List<VideoEventRaw>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is externalEvents and 1 is recordingDisabledEvents, following the order
                // of options. Any other key falls to -1 and is skipped whole by skipValue, even
                // when it holds nested arrays.
                0 -> movementEvents = eventListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("movementEvents", "externalEvents", reader)
                1 -> recordOffEvents = eventListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("recordOffEvents", "recordingDisabledEvents", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the payload has only externalEvents, the second check throws missingProperty for
        // recordOffEvents. An empty array still counts as a valid list.
        return VideoEventsRaw(
            movementEvents = movementEvents
                ?: throw Util.missingProperty("movementEvents", "externalEvents", reader),
            recordOffEvents = recordOffEvents
                ?: throw Util.missingProperty("recordOffEvents", "recordingDisabledEvents", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VideoEventsRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("externalEvents")
        eventListAdapter.toJson(writer, value_.movementEvents)
        writer.name("recordingDisabledEvents")
        eventListAdapter.toJson(writer, value_.recordOffEvents)
        writer.endObject()
    }
}
