/*
 * Converts GeneralCameraRaw to and from JSON with a streaming reader and writer. The constructor
 * fetches one child adapter per value type from the given Moshi instance, and both directions
 * reuse them: longAdapter serves id and timeZone, and booleanAdapter serves both boolean flags.
 * Reading accepts keys in any order and rejects missing or null required values. Writing emits all
 * seven keys in a fixed order.
 */
package com.zenlera.smarthome.shared.sync.data.api.camera.general.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GeneralCameraRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GeneralCameraRaw>() {
  /**
   * selectName returns the position of a matched key in this list, so the when branches in
   * fromJson must keep the same order, with index 0 as id and index 6 as softwareUpdateAvailable.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "previewAvailable",
      "videoDownloadAvailable", "quota", "timeZone", "softwareUpdateAvailable")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "previewAvailable")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "quota")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "softwareUpdateAvailable")

  /**
   * Each key fills its local variable, and a repeated key overwrites the earlier value, so the
   * last one wins. For example,
   * {"id":5,"name":"Hall","previewAvailable":true,"videoDownloadAvailable":false,"quota":3,"timeZone":0}
   * yields a camera whose softwareUpdateAvailable is null.
   */
  override fun fromJson(reader: JsonReader): GeneralCameraRaw {
    var id: Long? = null
    var name: String? = null
    var previewAvailable: Boolean? = null
    var videoDownloadAvailable: Boolean? = null
    var quota: Int? = null
    var timeZone: Long? = null
    var softwareUpdateAvailable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader on the next key, so extra
          // server fields are ignored and the parse does not fail.
          reader.skipValue()
        }
        0 -> {
          id = longAdapter.fromJson(reader)
          if (id == null) {
            // An explicit JSON null for a required key fails here, with the reader's path in the
            // error, before it can reach the non-null constructor parameter.
            throw Util.unexpectedNull("id", "id", reader)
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
          quota = intAdapter.fromJson(reader)
          if (quota == null) {
            throw Util.unexpectedNull("quota", "quota", reader)
          }
        }
        5 -> {
          timeZone = longAdapter.fromJson(reader)
          if (timeZone == null) {
            throw Util.unexpectedNull("timeZone", "timeZone", reader)
          }
        }
        6 -> {
          // There is no null check, so an explicit null and a missing key both leave this field
          // null.
          softwareUpdateAvailable = nullableBooleanAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Keys never seen stay null, and the elvis branches throw missingProperty. An object lacking
    // only quota is therefore rejected even though every other key is present.
    return GeneralCameraRaw(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        previewAvailable = previewAvailable ?: throw Util.missingProperty("previewAvailable",
            "previewAvailable", reader),
        videoDownloadAvailable = videoDownloadAvailable ?:
            throw Util.missingProperty("videoDownloadAvailable",
            "videoDownloadAvailable", reader),
        quota = quota ?: throw Util.missingProperty("quota", "quota", reader),
        timeZone = timeZone ?: throw Util.missingProperty("timeZone", "timeZone", reader),
        softwareUpdateAvailable = softwareUpdateAvailable
    )
  }

  override fun toJson(writer: JsonWriter, value_: GeneralCameraRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("previewAvailable")
    booleanAdapter.toJson(writer, value_.previewAvailable)
    writer.name("videoDownloadAvailable")
    booleanAdapter.toJson(writer, value_.videoDownloadAvailable)
    writer.name("quota")
    intAdapter.toJson(writer, value_.quota)
    writer.name("timeZone")
    longAdapter.toJson(writer, value_.timeZone)
    writer.name("softwareUpdateAvailable")
    // A null softwareUpdateAvailable is handed to the writer as a null value, and the writer's
    // serializeNulls setting decides whether the pair appears in the output.
    nullableBooleanAdapter.toJson(writer, value_.softwareUpdateAvailable)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GeneralCameraRaw)"
}
