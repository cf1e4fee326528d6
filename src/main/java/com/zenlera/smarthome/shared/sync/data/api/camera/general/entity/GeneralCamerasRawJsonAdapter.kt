/*
 * Reads and writes GeneralCamerasRaw, whose only key, data, is decoded through a
 * List<GeneralCameraRaw> adapter. Moshi builds that adapter from the parameterized type, and it
 * uses the camera adapter for each element.
 */
package com.zenlera.smarthome.shared.sync.data.api.camera.general.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class GeneralCamerasRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GeneralCamerasRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Types.newParameterizedType keeps the element type, which a plain List class would lose to
   * erasure.
   */
  private val listOfGeneralCameraRawAdapter: JsonAdapter<List<GeneralCameraRaw>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GeneralCameraRaw::class.java),
      emptySet(), "data")

  override fun fromJson(reader: JsonReader): GeneralCamerasRaw {
    var data_: List<GeneralCameraRaw>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An element that fails its own checks throws from inside this call, so one bad camera
          // rejects the whole response.
          data_ = listOfGeneralCameraRawAdapter.fromJson(reader)
          if (data_ == null) {
            throw Util.unexpectedNull("data_", "data", reader)
          }
        }
      }
    }
    reader.endObject()
    // An empty array is accepted as an empty list; only an absent or null data key throws.
    return GeneralCamerasRaw(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GeneralCamerasRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfGeneralCameraRawAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GeneralCamerasRaw)"
}
