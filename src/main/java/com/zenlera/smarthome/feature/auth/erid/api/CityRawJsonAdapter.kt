/*
 * Converts CityRaw to and from JSON. fromJson stores the three keys in nullable locals in whatever
 * order they arrive and skips anything it does not recognize. It builds CityRaw after the object
 * closes and throws for any field that is absent or null. toJson writes id, name and operatorId in
 * that order.
 */
package com.zenlera.smarthome.feature.auth.erid.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class CityRawJsonAdapter(moshi: Moshi) : JsonAdapter<CityRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "operatorId")

  /**
   * This Long adapter is used for both id and operatorId.
   */
  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  override fun fromJson(reader: JsonReader): CityRaw {
    var id: Long? = null
    var name: String? = null
    var operatorId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is id, following the options order. A JSON null here throws immediately rather
        // than when the object is built.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> operatorId = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operatorId",
            "operatorId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":7,"name":"X","operatorId":2,"region":"y"} gives CityRaw(7, "X", 2), with
    // region skipped.
    return CityRaw(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        operatorId = operatorId ?: throw Util.missingProperty("operatorId", "operatorId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CityRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("operatorId")
    idAdapter.toJson(writer, value.operatorId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CityRaw)"
}
