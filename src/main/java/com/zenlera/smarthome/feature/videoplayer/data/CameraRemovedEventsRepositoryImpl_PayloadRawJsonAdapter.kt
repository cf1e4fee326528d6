/*
 * Maps a PayloadRaw for camera-removed events to and from a JSON object whose members are placeId,
 * eventTypeName and source. Member adapters are fetched from the Moshi instance once, at
 * construction; the source member goes through the adapter Moshi provides for this package's
 * SourceRaw. Members may arrive in any order and unknown ones are skipped, but each known member
 * must appear with a non-null value. Output always contains the three members in one fixed order.
 */
package com.zenlera.smarthome.feature.videoplayer.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CameraRemovedEventsRepositoryImpl_PayloadRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<`CameraRemovedEventsRepositoryImpl$PayloadRaw`>() {
  /**
   * selectName returns the index of a matched name in this list, so the numbered branches in
   * fromJson rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("placeId", "eventTypeName",
      "source")

  private val placeIdAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "placeId")

  private val eventTypeNameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "eventTypeName")

  private val sourceAdapter: JsonAdapter<`CameraRemovedEventsRepositoryImpl$SourceRaw`> =
      moshi.adapter<`CameraRemovedEventsRepositoryImpl$SourceRaw`>(`CameraRemovedEventsRepositoryImpl$SourceRaw`::class.java,
      emptySet(), "source")

  override fun fromJson(reader: JsonReader): `CameraRemovedEventsRepositoryImpl$PayloadRaw` {
    var placeId: Long? = null
    var eventTypeName: String? = null
    var source: `CameraRemovedEventsRepositoryImpl$SourceRaw`? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a member appears twice, the later value replaces the earlier one.
      when (reader.selectName(options)) {
        // An explicit null for placeId fails at once, before the rest of the object is read.
        0 -> placeId = placeIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placeId",
            "placeId", reader)

        1 -> eventTypeName = eventTypeNameAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("eventTypeName", "eventTypeName", reader)

        2 -> source = sourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
            "source", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent members are reported only after the whole object has been consumed, checked in the
    // order placeId, eventTypeName, source.
    return `CameraRemovedEventsRepositoryImpl$PayloadRaw`(
        placeId = placeId ?: throw Util.missingProperty("placeId", "placeId", reader),
        eventTypeName = eventTypeName ?: throw Util.missingProperty("eventTypeName", "eventTypeName",
            reader),
        source = source ?: throw Util.missingProperty("source", "source", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: `CameraRemovedEventsRepositoryImpl$PayloadRaw`?) {
    if (value_ == null) {
      // A null value cannot be written directly; wrapping the adapter with nullSafe() handles that
      // case.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("placeId")
    placeIdAdapter.toJson(writer, value_.placeId)
    writer.name("eventTypeName")
    eventTypeNameAdapter.toJson(writer, value_.eventTypeName)
    writer.name("source")
    sourceAdapter.toJson(writer, value_.source)
    writer.endObject()
  }

  /**
   * 66 is the exact length of the result: 21 prefix characters, 44 for the type name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("CameraRemovedEventsRepositoryImpl.PayloadRaw").append(')')
  }
}
