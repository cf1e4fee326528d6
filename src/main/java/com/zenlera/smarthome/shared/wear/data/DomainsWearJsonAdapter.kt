/*
 * Reads and writes DomainsWear as a JSON object whose four keys are all required. fromJson
 * collects each value into a nullable local while it scans the keys, then builds the object after
 * endObject. Keys may therefore appear in any order, and unknown keys are skipped.
 */
package com.zenlera.smarthome.shared.wear.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DomainsWearJsonAdapter(moshi: Moshi) : JsonAdapter<DomainsWear>() {
  private val options: JsonReader.Options = JsonReader.Options.of("apiDomain", "stompDomain", "genesysDomain", "expiredAt")

  /**
   * One String adapter serves all three domain keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "apiDomain")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "expiredAt")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter").append('(').append("DomainsWear").append(')') }

  public override fun fromJson(reader: JsonReader): DomainsWear {
    var apiDomain: String? = null
    var stompDomain: String? = null
    var genesysDomain: String? = null
    var expiredAt: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for any of these keys fails at once through Util.unexpectedNull,
        // which reports the field and the reader position.
        0 -> apiDomain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiDomain", "apiDomain",
            reader)
        1 -> stompDomain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stompDomain",
            "stompDomain", reader)
        2 -> genesysDomain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("genesysDomain",
            "genesysDomain", reader)
        3 -> expiredAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiredAt", "expiredAt",
            reader)
        else -> {}
      }
    }
    reader.endObject()
    // A key that never appears leaves its local null, and Util.missingProperty turns that into an
    // exception here; {"apiDomain":"a"} alone fails on stompDomain, the first missing argument.
    return DomainsWear(
      apiDomain = apiDomain ?: throw Util.missingProperty("apiDomain", "apiDomain", reader),
      stompDomain = stompDomain ?: throw Util.missingProperty("stompDomain", "stompDomain", reader),
      genesysDomain = genesysDomain ?: throw Util.missingProperty("genesysDomain", "genesysDomain", reader),
      expiredAt = expiredAt ?: throw Util.missingProperty("expiredAt", "expiredAt", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value: DomainsWear?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output keys follow declaration order, not the order in which they were read.
    writer.beginObject()
    writer.name("apiDomain")
    stringAdapter.toJson(writer, value.apiDomain)
    writer.name("stompDomain")
    stringAdapter.toJson(writer, value.stompDomain)
    writer.name("genesysDomain")
    stringAdapter.toJson(writer, value.genesysDomain)
    writer.name("expiredAt")
    longAdapter.toJson(writer, value.expiredAt)
    writer.endObject()
  }
}
