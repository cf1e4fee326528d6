package com.zenlera.smarthome.feature.auth.erid.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated moshi JsonAdapter for class [SubscriberRaw]
 * using constructor:
 * fun (
 *   id: kotlin.Long
 * )
 */
public class SubscriberRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubscriberRaw>() {
  /**
   * Only "id" is recognised; selectName returns 0 for it and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(
    Long::class.java, emptySet(), "id")

  /**
   * Deserialize the given [reader] into an instance of [SubscriberRaw].
   *
   * @throws JsonDataException when the JSON document does not represent an instance of [SubscriberRaw]
   */
  override fun fromJson(reader: JsonReader): SubscriberRaw {
    var idValue: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null id throws unexpectedNull. If id appears twice, the later value
          // replaces the earlier.
          idValue = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown members are consumed whole so the reader stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The id key missing from the object throws missingProperty after the object has been read.
    return SubscriberRaw(
        id = idValue ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  /**
   * Serialize the given [value] into the [writer].
   *
   * @throws NullPointerException when the JSON document cannot contain an instance of [SubscriberRaw]
   */
  override fun toJson(writer: JsonWriter, value: SubscriberRaw?) {
    // A null value is rejected; use nullSafe() to write nullable values.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SubscriberRaw").append(')')
  }
}
