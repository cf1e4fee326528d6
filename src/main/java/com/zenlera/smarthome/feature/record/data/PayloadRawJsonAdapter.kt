/*
 * Maps PayloadRaw to and from a JSON object with the keys placeId, eventTypeName and source. The
 * nested source object goes to a PayloadSourceRaw adapter resolved from the same Moshi, so that
 * adapter's own required-field checks apply inside the source value. All three fields are
 * required: fromJson throws on a null value while reading and on an absent key once the object has
 * ended.
 */
package com.zenlera.smarthome.feature.record.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PayloadRawJsonAdapter(moshi: Moshi) : JsonAdapter<PayloadRaw>() {
  /**
   * The order of the keys sets the indexes in fromJson: 0 is placeId, 1 is eventTypeName and 2 is
   * source.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("placeId", "eventTypeName",
      "source")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "placeId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "eventTypeName")

  /**
   * Decodes and encodes the nested source object, so a source that is missing its id fails inside
   * this call.
   */
  private val sourceAdapter: JsonAdapter<PayloadSourceRaw> =
      moshi.adapter(PayloadSourceRaw::class.java, emptySet(), "source")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PayloadRaw").append(')')
          }

  /**
   * For example, {"placeId":5,"eventTypeName":"x","source":{"id":1},"extra":true} decodes with
   * extra skipped, while dropping source throws after endObject.
   */
  override fun fromJson(reader: JsonReader): PayloadRaw {
    var placeId: Long? = null
    var eventTypeName: String? = null
    var source: PayloadSourceRaw? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> placeId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placeId",
            "placeId", reader)
        1 -> eventTypeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "eventTypeName", "eventTypeName", reader)
        // A source key whose value is JSON null fails here, before the nested adapter produces
        // anything.
        2 -> source = sourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PayloadRaw(
        placeId = placeId ?: throw Util.missingProperty("placeId", "placeId", reader),
        eventTypeName = eventTypeName ?: throw Util.missingProperty("eventTypeName",
            "eventTypeName", reader),
        source = source ?: throw Util.missingProperty("source", "source", reader)
    )
  }

  /**
   * Writes the three keys in declaration order and hands source to the nested adapter. A null
   * payload throws.
   */
  override fun toJson(writer: JsonWriter, value_: PayloadRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("placeId")
    longAdapter.toJson(writer, value_.placeId)
    writer.name("eventTypeName")
    stringAdapter.toJson(writer, value_.eventTypeName)
    writer.name("source")
    sourceAdapter.toJson(writer, value_.source)
    writer.endObject()
  }
}
