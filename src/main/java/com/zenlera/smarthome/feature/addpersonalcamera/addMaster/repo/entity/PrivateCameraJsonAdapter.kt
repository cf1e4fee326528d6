/*
 * Converts a PrivateCamera to and from a JSON object with nine known keys, reading through a
 * JsonReader and writing through a JsonWriter. Each key has a delegate adapter that is built once
 * from the Moshi instance, and one String adapter serves name, externalCameraId and statusMessage.
 * fromJson matches keys by their position in options, keeps the last value when a key repeats, and
 * leaves a property null when its key is absent. toJson writes the keys in the same fixed order.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.addMaster.repo.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.CameraState
import unnamed.CameraStatus
import unnamed.RecordType
import unnamed.RecordingState

class PrivateCameraJsonAdapter(moshi: Moshi) : JsonAdapter<PrivateCamera>() {
    /**
     * The index of each name here is the number selectName returns, so the when branches in
     * fromJson depend on this order; for example "recordType" sits at index 6 and lands in branch
     * 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "state",
            "externalCameraId", "status", "recording", "recordType", "statusMessage", "timeZone")

    /**
     * javaObjectType selects the boxed Long adapter, which passes a JSON null through as null
     * instead of failing.
     */
    private val idAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val stateAdapter: JsonAdapter<CameraState> =
            moshi.adapter(CameraState::class.java, emptySet(), "state")

    private val statusAdapter: JsonAdapter<CameraStatus?> =
            moshi.adapter(CameraStatus::class.java, emptySet(), "status")

    private val recordingAdapter: JsonAdapter<RecordingState> =
            moshi.adapter(RecordingState::class.java, emptySet(), "recording")

    private val recordTypeAdapter: JsonAdapter<RecordType> =
            moshi.adapter(RecordType::class.java, emptySet(), "recordType")

    /**
     * Boxed Int for the same reason as id: a JSON null timeZone comes back as null.
     */
    private val timeZoneAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "timeZone")

    override fun fromJson(reader: JsonReader): PrivateCamera {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var state: CameraState? = null
        var externalCameraId: String? = null
        var status: CameraStatus? = null
        var recording: RecordingState? = null
        var recordType: RecordType? = null
        var statusMessage: String? = null
        var timeZone: Int? = null
        while (reader.hasNext()) {
            // selectName returns the matched index, or -1 for a name not in options; a key seen
            // twice simply overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> state = stateAdapter.fromJson(reader)
                3 -> externalCameraId = stringAdapter.fromJson(reader)
                4 -> status = statusAdapter.fromJson(reader)
                5 -> recording = recordingAdapter.fromJson(reader)
                6 -> recordType = recordTypeAdapter.fromJson(reader)
                7 -> statusMessage = stringAdapter.fromJson(reader)
                8 -> timeZone = timeZoneAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the next hasNext sees the following key.
                    reader.skipValue()
                }
            }
        }
        // Reached only once hasNext is false, so the next token is the object's closing brace.
        reader.endObject()
        // Every property is optional; missing ones stay null.
        return PrivateCamera(
                id = id,
                name = name,
                state = state,
                externalCameraId = externalCameraId,
                status = status,
                recording = recording,
                recordType = recordType,
                statusMessage = statusMessage,
                timeZone = timeZone
        )
    }

    override fun toJson(writer: JsonWriter, value: PrivateCamera?) {
        // Moshi's nullSafe() wrapper writes JSON null itself, so a null arriving here means this
        // adapter was used without that wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null property is still passed to its delegate; with JsonWriter's default of
        // serializeNulls off, that name and its null are left out of the output.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("state")
        stateAdapter.toJson(writer, value.state)
        writer.name("externalCameraId")
        stringAdapter.toJson(writer, value.externalCameraId)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("recording")
        recordingAdapter.toJson(writer, value.recording)
        writer.name("recordType")
        recordTypeAdapter.toJson(writer, value.recordType)
        writer.name("statusMessage")
        stringAdapter.toJson(writer, value.statusMessage)
        writer.name("timeZone")
        timeZoneAdapter.toJson(writer, value.timeZone)
        writer.endObject()
    }

    /**
     * The returned label names the target type when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(PrivateCamera)"
    }
}
