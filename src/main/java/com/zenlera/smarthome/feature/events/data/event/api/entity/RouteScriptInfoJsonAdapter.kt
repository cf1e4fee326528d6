/*
 * Converts RouteScriptInfo to and from a JSON object with the keys "scenario" and "amountSum".
 * Each field's value is handed to a nullable String or Double adapter taken from the Moshi
 * instance passed to the constructor. Reading matches each key by its index in a prebuilt options
 * list and builds the object at the end. Writing emits both keys in a fixed order.
 */
package com.zenlera.smarthome.feature.events.data.event.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RouteScriptInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RouteScriptInfo>() {
  /**
   * The order here sets the indexes 0 and 1 that fromJson branches on, so reordering these names
   * would swap the two fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("scenario", "amountSum")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "routeScript")

  /**
   * The boxed Double class is used so that a JSON null can be read as null instead of failing as a
   * primitive.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "sumToPay")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RouteScriptInfo").append(')') }

  public override fun fromJson(reader: JsonReader): RouteScriptInfo {
    // A missing key and a key holding JSON null both leave the field null, so the two cases look
    // the same afterwards.
    var routeScript: String? = null
    var sumToPay: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> routeScript = stringAdapter.fromJson(reader)
        1 -> sumToPay = doubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value are both skipped, so the reader stays at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RouteScriptInfo(
      routeScript = routeScript,
      sumToPay = sumToPay,
    )
  }

  public override fun toJson(writer: JsonWriter, value: RouteScriptInfo?) {
    if (value == null) {
      // Only the top-level object is rejected when null; null fields inside it are still written.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both names are written on every call, even when their fields are null.
    writer.name("scenario")
    stringAdapter.toJson(writer, value.routeScript)
    writer.name("amountSum")
    doubleAdapter.toJson(writer, value.sumToPay)
    writer.endObject()
  }
}
