/*
 * Converts PrivateCameraData to and from a one-key JSON object, passing the data value through the
 * PrivateCamera adapter from Moshi. Unlike the other wrapper adapters, nothing here is required.
 * Unknown keys are skipped, and a missing or null data yields PrivateCameraData(data = null).
 */
package com.zenlera.smarthome.feature.addpersonalcamera.addMaster.repo.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PrivateCameraDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrivateCameraData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val cameraAdapter: JsonAdapter<PrivateCamera> = moshi.adapter(PrivateCamera::class.java,
            emptySet(), "data")

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("PrivateCameraData").append(')') }

    override fun fromJson(reader: JsonReader): PrivateCameraData {
        var camera: PrivateCamera? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // With no null check here, {"data": null} and {} both produce a wrapper with a
                // null camera.
                0 -> camera = cameraAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PrivateCameraData(
                data = camera
        )
    }

    override fun toJson(writer: JsonWriter, value: PrivateCameraData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // value.data may be null here, and how that null is written is left to cameraAdapter.
        cameraAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
