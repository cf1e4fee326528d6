package com.zenlera.smarthome.feature.auth.erid.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated moshi JsonAdapter for class [StreetsRaw]
 * using constructor:
 * fun (
 *   entries: kotlin.collections.List<StreetRaw>
 * )
 */
public class StreetsRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StreetsRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("entries")

  /**
   * The parameterized List<StreetRaw> type routes each element through the StreetRaw adapter, so
   * one bad street fails the whole list.
   */
  private val entriesAdapter: JsonAdapter<List<StreetRaw>> = moshi.adapter(
    Types.newParameterizedType(List::class.java, StreetRaw::class.java), emptySet(), "entries")

  /**
   * Deserialize the given [reader] into an instance of [StreetsRaw].
   *
   * @throws JsonDataException when the JSON document does not represent an instance of [StreetsRaw]
   */
  override fun fromJson(reader: JsonReader): StreetsRaw {
    var entriesValue: List<StreetRaw>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for entries throws, but an empty array is accepted and yields an
          // empty list.
          entriesValue = entriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entries",
              "entries", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped along with their values, including nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The entries key missing altogether throws missingProperty rather than defaulting to an empty
    // list.
    return StreetsRaw(
        entries = entriesValue ?: throw Util.missingProperty("entries", "entries", reader)
    )
  }

  /**
   * Serialize the given [value] into the [writer].
   *
   * @throws NullPointerException when the JSON document cannot contain an instance of [StreetsRaw]
   */
  override fun toJson(writer: JsonWriter, value: StreetsRaw?) {
    // A null value is rejected; use nullSafe() to write nullable values.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("entries")
    entriesAdapter.toJson(writer, value.entries)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("StreetsRaw").append(')')
  }
}
