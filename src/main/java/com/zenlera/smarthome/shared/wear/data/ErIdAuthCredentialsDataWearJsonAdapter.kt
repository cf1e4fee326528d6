/*
 * Converts ErIdAuthCredentialsDataWear to and from JSON, with timestamp required and accessToken
 * optional. Reading fills locals key by key and checks for a missing timestamp only after the
 * whole object is consumed.
 */
package com.zenlera.smarthome.shared.wear.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ErIdAuthCredentialsDataWearJsonAdapter(moshi: Moshi) :
    JsonAdapter<ErIdAuthCredentialsDataWear>() {
  private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "accessToken")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "timestamp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accessToken")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter").append('(').append("ErIdAuthCredentialsDataWear")
      .append(')') }

  public override fun fromJson(reader: JsonReader): ErIdAuthCredentialsDataWear {
    var timestamp: Long? = null
    var accessToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null for timestamp fails here; a missing timestamp fails later, at
        // construction.
        0 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp",
            reader)
        // There is no null check: an absent accessToken key, or any value this adapter reads as
        // null, leaves the field null.
        1 -> accessToken = stringAdapter.fromJson(reader)
        else -> {}
      }
    }
    reader.endObject()
    // For example, {"accessToken":"t"} reaches this point with timestamp null and throws
    // Util.missingProperty.
    return ErIdAuthCredentialsDataWear(
      timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
      accessToken = accessToken,
    )
  }

  public override fun toJson(writer: JsonWriter, value: ErIdAuthCredentialsDataWear?) {
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Both keys are written, and accessToken is passed to stringAdapter even when it is null.
      writer.beginObject()
      writer.name("timestamp")
      longAdapter.toJson(writer, value.timestamp)
      writer.name("accessToken")
      stringAdapter.toJson(writer, value.accessToken)
      writer.endObject()
      }
}
