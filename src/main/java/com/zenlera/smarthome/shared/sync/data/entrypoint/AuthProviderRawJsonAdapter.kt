/*
 * Converts AuthProviderRaw to and from a JSON object with the keys erid and myhome, passing each
 * value to an adapter taken from the supplied Moshi.
 */
package com.zenlera.smarthome.shared.sync.data.entrypoint

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AuthProviderRawJsonAdapter(moshi: Moshi) : JsonAdapter<AuthProviderRaw>() {
  /**
   * The index order here matches the when branches in fromJson: 0 is erid and 1 is myhome.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("erid", "myhome")

  private val nullableErIdInfoRawAdapter: JsonAdapter<ErIdInfoRaw?> =
      moshi.adapter(ErIdInfoRaw::class.java, emptySet(), "erid")

  /**
   * Any decodes to whatever JSON shape arrives, such as a map, list, string, Double or Boolean.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "myhome")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter").append('(').append("AuthProviderRaw").append(')') }

  public override fun fromJson(reader: JsonReader): AuthProviderRaw {
    var erId: ErIdInfoRaw? = null
    var myHome: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a known key repeats, its last value wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped, so extra fields never fail decoding.
          reader.skipName()
          reader.skipValue()
        }
        0 -> erId = nullableErIdInfoRawAdapter.fromJson(reader)
        1 -> myHome = nullableAnyAdapter.fromJson(reader)
        else -> {}
      }
    }
    reader.endObject()
    // Keys absent from the object leave their field null.
    return AuthProviderRaw(
      erid = erId,
      myhome = myHome,
    )
  }

  public override fun toJson(writer: JsonWriter, value: AuthProviderRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("erid")
    nullableErIdInfoRawAdapter.toJson(writer, value.erid)
    writer.name("myhome")
    nullableAnyAdapter.toJson(writer, value.myhome)
    writer.endObject()
  }
}
