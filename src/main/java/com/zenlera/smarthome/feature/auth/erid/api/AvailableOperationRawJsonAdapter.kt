/*
 * Maps AvailableOperationRaw to and from JSON whose keys are upper-case constants, renaming them
 * to camelCase properties. fromJson accepts keys in any order and ignores unknown keys. It
 * requires all three flags to be present and non-null. toJson writes all three in a fixed order.
 */
package com.zenlera.smarthome.feature.auth.erid.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class AvailableOperationRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<AvailableOperationRaw>() {
  /**
   * This order fixes the selectName indices: 0 is SEARCH_ACCOUNT_IDS, 1 is ADD_ADDRESS and 2 is
   * SHOW_ADDRESS_LIST. Matching is exact, so a lower-case key returns -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("SEARCH_ACCOUNT_IDS", "ADD_ADDRESS",
      "SHOW_ADDRESS_LIST")

  /**
   * A single Boolean adapter is reused for all three flags.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "searchAccountIds")

  override fun fromJson(reader: JsonReader): AvailableOperationRaw {
    var searchAccountIds: Boolean? = null
    var addAddress: Boolean? = null
    var showAddressList: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> searchAccountIds = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("searchAccountIds", "SEARCH_ACCOUNT_IDS", reader)
        1 -> addAddress = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addAddress",
            "ADD_ADDRESS", reader)
        2 -> showAddressList = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("showAddressList", "SHOW_ADDRESS_LIST", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"ADD_ADDRESS":true,"SHOW_ADDRESS_LIST":false} lacks SEARCH_ACCOUNT_IDS, so
    // missingProperty throws here even though the other two keys were read.
    return AvailableOperationRaw(
        searchAccountIds = searchAccountIds ?:
            throw Util.missingProperty("searchAccountIds", "SEARCH_ACCOUNT_IDS", reader),
        addAddress = addAddress ?: throw Util.missingProperty("addAddress", "ADD_ADDRESS", reader),
        showAddressList = showAddressList ?:
            throw Util.missingProperty("showAddressList", "SHOW_ADDRESS_LIST", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value: AvailableOperationRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("SEARCH_ACCOUNT_IDS")
    booleanAdapter.toJson(writer, value.searchAccountIds)
    writer.name("ADD_ADDRESS")
    booleanAdapter.toJson(writer, value.addAddress)
    writer.name("SHOW_ADDRESS_LIST")
    booleanAdapter.toJson(writer, value.showAddressList)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AvailableOperationRaw)"
}
