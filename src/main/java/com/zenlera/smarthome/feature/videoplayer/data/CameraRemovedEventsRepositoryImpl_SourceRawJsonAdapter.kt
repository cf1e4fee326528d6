/*
 * Converts the camera-removed SourceRaw to and from a JSON object holding a single id, with a Long
 * adapter taken from the Moshi instance at construction. Members other than id are skipped, and a
 * null or missing id makes reading fail.
 */
package com.zenlera.smarthome.feature.videoplayer.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CameraRemovedEventsRepositoryImpl_SourceRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<`CameraRemovedEventsRepositoryImpl$SourceRaw`>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): `CameraRemovedEventsRepositoryImpl$SourceRaw` {
    var id: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A second id replaces the first. A null id fails here, while an absent id fails after
        // endObject.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return `CameraRemovedEventsRepositoryImpl$SourceRaw`(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: `CameraRemovedEventsRepositoryImpl$SourceRaw`?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * 65 is the exact length of the result: 21 prefix characters, 43 for the type name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("CameraRemovedEventsRepositoryImpl.SourceRaw").append(')')
  }
}
