/*
 * Reads and writes DataAdditionalRaw, whose JSON key address holds an array mapped to the
 * addresses list. Each array element goes through the AddressAdditionalRaw adapter obtained from
 * Moshi, so one failing element makes the whole read throw.
 */
package com.zenlera.smarthome.feature.auth.erid.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class DataAdditionalRawJsonAdapter(moshi: Moshi) : JsonAdapter<DataAdditionalRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("address")

  private val addressesAdapter: JsonAdapter<List<AddressAdditionalRaw>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AddressAdditionalRaw::class.java),
          emptySet(), "addresses")

  override fun fromJson(reader: JsonReader): DataAdditionalRaw {
    var addresses: List<AddressAdditionalRaw>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Error messages name both the property addresses and the JSON key address when this key
        // is null.
        0 -> addresses = addressesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addresses",
            "address", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DataAdditionalRaw(
        addresses = addresses ?: throw Util.missingProperty("addresses", "address", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DataAdditionalRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Written back under address, not addresses, so the output can be read again by fromJson.
    writer.name("address")
    addressesAdapter.toJson(writer, value.addresses)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DataAdditionalRaw)"
}
