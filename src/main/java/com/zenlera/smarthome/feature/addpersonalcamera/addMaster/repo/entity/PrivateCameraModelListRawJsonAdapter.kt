/*
 * Reads and writes PrivateCameraModelListRaw as a JSON object whose only known key, "data", holds
 * an array of camera models. The list adapter comes from Moshi for the parameterized type
 * List<CameraModelRaw>, so each element goes through whatever adapter Moshi has for
 * CameraModelRaw. Any other key is skipped together with its value.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.addMaster.repo.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PrivateCameraModelListRawJsonAdapter(moshi: Moshi) :
        JsonAdapter<PrivateCameraModelListRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * newParameterizedType keeps the element type, which a raw List::class.java would lose.
     */
    private val dataAdapter: JsonAdapter<List<CameraModelRaw>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CameraModelRaw::class.java),
                    emptySet(), "data")

    override fun fromJson(reader: JsonReader): PrivateCameraModelListRaw {
        reader.beginObject()
        var data: List<CameraModelRaw>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array gives an empty list; a JSON null fails here, while an absent key
                // fails after the loop with missingProperty.
                0 -> data = dataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PrivateCameraModelListRaw(
                data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PrivateCameraModelListRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PrivateCameraModelListRaw)"
    }
}
