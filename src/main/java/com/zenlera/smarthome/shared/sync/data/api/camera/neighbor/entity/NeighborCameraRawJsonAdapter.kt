/*
 * Converts NeighborCameraRaw to and from JSON by walking the object key by key. Decoding collects
 * each value into a nullable local, checks for explicit nulls as each key arrives, and then checks
 * for absent keys when building the object. Encoding writes all ten keys in a fixed order through
 * the same child adapters. The child adapters are obtained once from Moshi in the constructor and
 * shared by both directions.
 */
package com.zenlera.smarthome.shared.sync.data.api.camera.neighbor.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NeighborCameraRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NeighborCameraRaw>() {
  /**
   * The position of each key here is the number selectName returns, so index 6 is quota and index
   * 9 is serviceActivated. Reordering this list requires renumbering the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accessControlId", "name", "previewAvailable",
      "videoDownloadAvailable", "allowSlideshow", "allowVideo", "quota", "timeZone",
      "externalCameraId", "serviceActivated")

  /**
   * longAdapter reads both accessControlId and timeZone, and booleanAdapter reads all five boolean
   * flags.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "accessControlId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "previewAvailable")

  /**
   * javaObjectType requests the boxed Integer, so a JSON null decodes to null and does not fail as
   * a primitive would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "quota")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "externalCameraId")

  /**
   * Key order in the input does not matter, and a duplicate key keeps its last value. For example,
   * an object with all eight required keys, "quota":null and no externalCameraId key yields a
   * camera with both optional fields null.
   */
  override fun fromJson(reader: JsonReader): NeighborCameraRaw {
    var accessControlId: Long? = null
    var name: String? = null
    var previewAvailable: Boolean? = null
    var videoDownloadAvailable: Boolean? = null
    var allowSlideshow: Boolean? = null
    var allowVideo: Boolean? = null
    var quota: Int? = null
    var timeZone: Long? = null
    var externalCameraId: String? = null
    var serviceActivated: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed in full, including nested objects or arrays, so new server
          // fields do not break parsing.
          reader.skipValue()
        }
        0 -> {
          accessControlId = longAdapter.fromJson(reader)
          if (accessControlId == null) {
            throw Util.unexpectedNull("accessControlId", "accessControlId", reader)
          }
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        2 -> {
          previewAvailable = booleanAdapter.fromJson(reader)
          if (previewAvailable == null) {
            throw Util.unexpectedNull("previewAvailable", "previewAvailable", reader)
          }
        }
        3 -> {
          videoDownloadAvailable = booleanAdapter.fromJson(reader)
          if (videoDownloadAvailable == null) {
            throw Util.unexpectedNull("videoDownloadAvailable", "videoDownloadAvailable", reader)
          }
        }
        4 -> {
          allowSlideshow = booleanAdapter.fromJson(reader)
          if (allowSlideshow == null) {
            throw Util.unexpectedNull("allowSlideshow", "allowSlideshow", reader)
          }
        }
        5 -> {
          allowVideo = booleanAdapter.fromJson(reader)
          if (allowVideo == null) {
            throw Util.unexpectedNull("allowVideo", "allowVideo", reader)
          }
        }
        6 -> {
          // quota is not null-checked, so an explicit null and a missing quota key both end as
          // null.
          quota = nullableIntAdapter.fromJson(reader)
        }
        7 -> {
          timeZone = longAdapter.fromJson(reader)
          if (timeZone == null) {
            throw Util.unexpectedNull("timeZone", "timeZone", reader)
          }
        }
        8 -> {
          // externalCameraId follows the same rule as quota: absent and null both give null.
          externalCameraId = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          serviceActivated = booleanAdapter.fromJson(reader)
          if (serviceActivated == null) {
            throw Util.unexpectedNull("serviceActivated", "serviceActivated", reader)
          }
        }
      }
    }
    reader.endObject()
    // Each required key that never appeared is still null here, and its elvis branch throws
    // missingProperty naming that key, so the first missing one in this argument order is
    // reported.
    return NeighborCameraRaw(
        accessControlId = accessControlId ?: throw Util.missingProperty("accessControlId",
            "accessControlId", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        previewAvailable = previewAvailable ?: throw Util.missingProperty("previewAvailable",
            "previewAvailable", reader),
        videoDownloadAvailable = videoDownloadAvailable ?: throw
            Util.missingProperty("videoDownloadAvailable", "videoDownloadAvailable", reader),
        allowSlideshow = allowSlideshow ?: throw Util.missingProperty("allowSlideshow",
            "allowSlideshow", reader),
        allowVideo = allowVideo ?: throw Util.missingProperty("allowVideo", "allowVideo", reader),
        quota = quota,
        timeZone = timeZone ?: throw Util.missingProperty("timeZone", "timeZone", reader),
        externalCameraId = externalCameraId,
        serviceActivated = serviceActivated ?: throw Util.missingProperty("serviceActivated",
            "serviceActivated", reader)
    )
  }

  /**
   * Only a non-null value can be written; a caller that needs null support must wrap this adapter
   * with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: NeighborCameraRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accessControlId")
    longAdapter.toJson(writer, value_.accessControlId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("previewAvailable")
    booleanAdapter.toJson(writer, value_.previewAvailable)
    writer.name("videoDownloadAvailable")
    booleanAdapter.toJson(writer, value_.videoDownloadAvailable)
    writer.name("allowSlideshow")
    booleanAdapter.toJson(writer, value_.allowSlideshow)
    writer.name("allowVideo")
    booleanAdapter.toJson(writer, value_.allowVideo)
    writer.name("quota")
    nullableIntAdapter.toJson(writer, value_.quota)
    writer.name("timeZone")
    longAdapter.toJson(writer, value_.timeZone)
    writer.name("externalCameraId")
    // Null quota or externalCameraId values go to the writer as nulls, and the writer's
    // serializeNulls setting decides whether they are kept.
    nullableStringAdapter.toJson(writer, value_.externalCameraId)
    writer.name("serviceActivated")
    booleanAdapter.toJson(writer, value_.serviceActivated)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(NeighborCameraRaw)"
}
