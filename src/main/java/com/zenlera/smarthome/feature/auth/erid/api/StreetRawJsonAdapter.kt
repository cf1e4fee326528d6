package com.zenlera.smarthome.feature.auth.erid.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated moshi JsonAdapter for class [StreetRaw]
 * using constructor:
 * fun (
 *   id: kotlin.Long,
 *   name: kotlin.String
 * )
 */
public class StreetRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StreetRaw>() {
  /**
   * selectName returns the index into this list, so the order fixes the branches below: 0 for
   * "id", 1 for "name".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(
    Long::class.java, emptySet(), "id")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java, emptySet(), "name")

  /**
   * Deserialize the given [reader] into an instance of [StreetRaw].
   *
   * @throws JsonDataException when the JSON document does not represent an instance of [StreetRaw]
   */
  override fun fromJson(reader: JsonReader): StreetRaw {
    var idValue: Long? = null
    var nameValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Names not in options give -1; the name and its whole value are skipped so extra server
      // fields do not fail parsing.
      when (reader.selectName(options)) {
        0 -> {
          // A key present with an explicit JSON null fails here, separately from a key that is
          // absent. A repeated key overwrites, so the last value wins.
          idValue = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
        }
        1 -> {
          nameValue = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
              "name", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is only checked after the whole object is consumed; either field missing throws
    // missingProperty.
    return StreetRaw(
        id = idValue ?: throw Util.missingProperty("id", "id", reader),
        name = nameValue ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  /**
   * Serialize the given [value] into the [writer].
   *
   * @throws NullPointerException when the JSON document cannot contain an instance of [StreetRaw]
   */
  override fun toJson(writer: JsonWriter, value: StreetRaw?) {
    // A null value is rejected; writing null requires wrapping the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("StreetRaw").append(')')
  }
}
