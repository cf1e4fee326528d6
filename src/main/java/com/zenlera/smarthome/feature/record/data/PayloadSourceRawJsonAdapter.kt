/*
 * Converts PayloadSourceRaw to and from a JSON object holding a single required key, id, using a
 * long adapter fetched from Moshi once. fromJson skips any other key and fails on a null or absent
 * id. toJson rejects a null record.
 */
package com.zenlera.smarthome.feature.record.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PayloadSourceRawJsonAdapter(moshi: Moshi) : JsonAdapter<PayloadSourceRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PayloadSourceRaw").append(')')
          }

  /**
   * For example, {"id":7,"name":"a"} yields id 7, while {} throws a missing-property error after
   * endObject.
   */
  override fun fromJson(reader: JsonReader): PayloadSourceRaw {
    var id: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PayloadSourceRaw(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  /**
   * A null record throws. Callers that need nullable output must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: PayloadSourceRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
