/*
 * Converts RouteScriptInfo to and from JSON with Moshi, handing each field to a delegate adapter
 * obtained from the given Moshi instance. Reading walks the object, matches each key by its
 * position in a fixed option list and skips unknown keys. Fields that never appear stay null.
 * Writing emits the three JSON keys in a fixed order.
 */
package com.zenlera.smarthome.shared.events.data.notification.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ************** ATTENTION! **********************
 * This is generated file. Please do not change it!
 * ************************************************
 */
class RouteScriptInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RouteScriptInfo>() {
  /**
   * The order matters, because selectName returns the index of the matched name and fromJson
   * branches on it. For example, amountSum gives 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("scenario","amountSum","storyId")

    private val routeScriptAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        kotlin.collections.emptySet(), "routeScript")


    /**
     * javaObjectType requests boxed Double and Long, so the delegates work with nullable values.
     */
    private val sumToPayAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        kotlin.collections.emptySet(), "sumToPay")


    private val storyIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        kotlin.collections.emptySet(), "storyId")


  /**
   * The capacity of 37 fits the text exactly: 21 characters for GeneratedJsonAdapter(, 15 for
   * RouteScriptInfo and 1 for the closing parenthesis.
   */
  override fun toString(): kotlin.String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RouteScriptInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): RouteScriptInfo {
    var routeScript: String? = null
    var sumToPay: Double? = null
    var storyId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name that is not in options.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // If a key appears twice, the later value overwrites the earlier one.
        0 -> routeScript = this.routeScriptAdapter.fromJson(reader)
        1 -> sumToPay = this.sumToPayAdapter.fromJson(reader)
        2 -> storyId = this.storyIdAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // No field is required, so an empty object yields all nulls.
    return RouteScriptInfo(
        routeScript = routeScript,
        sumToPay = sumToPay,
        storyId = storyId
      )
  }

  override fun toJson(writer: JsonWriter, value_: RouteScriptInfo?) {
    // A null value itself cannot be written here; the caller must use nullSafe.
    if (value_ == null) {
      throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("scenario")
    this.routeScriptAdapter.toJson(writer, value_.routeScript)
    writer.name("amountSum")
    this.sumToPayAdapter.toJson(writer, value_.sumToPay)
    writer.name("storyId")
    this.storyIdAdapter.toJson(writer, value_.storyId)
    writer.endObject()
  }
}
