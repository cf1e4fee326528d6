/*
 * Reads and writes the single-field CitiesRaw object and hands each list element to the CityRaw
 * adapter that Moshi supplies. An empty entries array is accepted and gives an empty list. A null
 * or missing entries key throws.
 */
package com.zenlera.smarthome.feature.auth.erid.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class CitiesRawJsonAdapter(moshi: Moshi) : JsonAdapter<CitiesRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("entries")

  /**
   * The list type is built with Types so Moshi can resolve the element adapter for CityRaw.
   */
  private val entriesAdapter: JsonAdapter<List<CityRaw>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CityRaw::class.java), emptySet(),
          "entries")

  override fun fromJson(reader: JsonReader): CitiesRaw {
    var entries: List<CityRaw>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> entries = entriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entries",
            "entries", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"total":3} has no entries key, so total is skipped and missingProperty throws
    // here.
    return CitiesRaw(
        entries = entries ?: throw Util.missingProperty("entries", "entries", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CitiesRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entries")
    entriesAdapter.toJson(writer, value.entries)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CitiesRaw)"
}
