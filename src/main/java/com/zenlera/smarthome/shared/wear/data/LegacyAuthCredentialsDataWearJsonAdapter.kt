/*
 * Maps LegacyAuthCredentialsDataWear to a JSON object with credentials, isStage and timestamp, all
 * required. The nested credentials object is handed to the LegacyAuthCredentialsWear adapter that
 * Moshi supplies, so that adapter's rules apply inside that value. Reading accepts any key order
 * and skips unknown keys; the required checks run after endObject.
 */
package com.zenlera.smarthome.shared.wear.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LegacyAuthCredentialsDataWearJsonAdapter(moshi: Moshi) :
    JsonAdapter<LegacyAuthCredentialsDataWear>() {
  private val options: JsonReader.Options = JsonReader.Options.of("credentials", "isStage", "timestamp")

  /**
   * This adapter is obtained once and reused for every nested credentials read and write.
   */
  private val legacyAuthCredentialsWearAdapter: JsonAdapter<LegacyAuthCredentialsWear> =
      moshi.adapter(LegacyAuthCredentialsWear::class.java, emptySet(), "credentials")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "isStage")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "timestamp")

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter").append('(').append("LegacyAuthCredentialsDataWear")
      .append(')') }

  public override fun fromJson(reader: JsonReader): LegacyAuthCredentialsDataWear {
    var credentials: LegacyAuthCredentialsWear? = null
    var isStage: Boolean? = null
    var timestamp: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Null credentials, isStage or timestamp values in the JSON fail immediately, rather than
        // falling through to the missing-key check below.
        0 -> credentials = legacyAuthCredentialsWearAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "credentials", "credentials", reader)
        1 -> isStage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isStage", "isStage", reader)
        2 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp",
            reader)
        else -> {}
      }
    }
    reader.endObject()
    // Arguments are checked in order, so JSON holding only timestamp fails on credentials first.
    return LegacyAuthCredentialsDataWear(
      credentials = credentials ?: throw Util.missingProperty("credentials", "credentials", reader),
      isStage = isStage ?: throw Util.missingProperty("isStage", "isStage", reader),
      timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value: LegacyAuthCredentialsDataWear?) {
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Writes the nested credentials object through its adapter first, then the two scalars.
      writer.beginObject()
      writer.name("credentials")
      legacyAuthCredentialsWearAdapter.toJson(writer, value.credentials)
      writer.name("isStage")
      booleanAdapter.toJson(writer, value.isStage)
      writer.name("timestamp")
      longAdapter.toJson(writer, value.timestamp)
      writer.endObject()
      }
}
