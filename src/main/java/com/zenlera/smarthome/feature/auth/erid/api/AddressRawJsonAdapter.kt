/*
 * Reads and writes AddressRaw JSON through Moshi. fromJson collects each recognized key into a
 * nullable local and skips unknown keys. After endObject it builds AddressRaw and fails only for
 * required fields that are absent. accountId and defaultLogin are optional and stay null when
 * missing. toJson writes all six keys in a fixed order.
 */
package com.zenlera.smarthome.feature.auth.erid.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class AddressRawJsonAdapter(moshi: Moshi) : JsonAdapter<AddressRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("operatorId", "accountId", "address",
      "subscriberId", "placeId", "defaultLogin")

  /**
   * One Long adapter serves operatorId, subscriberId and placeId; the name passed here only labels
   * error messages.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "operatorId")

  private val accountIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accountId")

  private val addressAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "address")

  /**
   * The boxed Boolean type lets the adapter return null, which a primitive boolean could not hold.
   */
  private val defaultLoginAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "defaultLogin")

  override fun fromJson(reader: JsonReader): AddressRaw {
    var operatorId: Long? = null
    var accountId: String? = null
    var address: String? = null
    var subscriberId: Long? = null
    var placeId: Long? = null
    var defaultLogin: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> operatorId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operatorId",
            "operatorId", reader)
        // There is no null check because accountId is nullable, so whatever the adapter returns,
        // including null, is kept. An absent key also leaves it null.
        1 -> accountId = accountIdAdapter.fromJson(reader)
        2 -> address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)
        3 -> subscriberId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriberId",
            "subscriberId", reader)
        4 -> placeId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placeId",
            "placeId", reader)
        // Also optional: the result is stored without a null check.
        5 -> defaultLogin = defaultLoginAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"operatorId":1,"address":"a","subscriberId":2,"placeId":3} yields AddressRaw(1,
    // null, "a", 2, 3, null). Dropping placeId makes missingProperty throw for placeId.
    return AddressRaw(
        operatorId = operatorId ?: throw Util.missingProperty("operatorId", "operatorId", reader),
        accountId = accountId,
        address = address ?: throw Util.missingProperty("address", "address", reader),
        subscriberId = subscriberId ?: throw Util.missingProperty("subscriberId", "subscriberId",
            reader),
        placeId = placeId ?: throw Util.missingProperty("placeId", "placeId", reader),
        defaultLogin = defaultLogin
    )
  }

  override fun toJson(writer: JsonWriter, value: AddressRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("operatorId")
    longAdapter.toJson(writer, value.operatorId)
    writer.name("accountId")
    // accountId may be null here and is passed on unchanged to the String adapter and the writer.
    accountIdAdapter.toJson(writer, value.accountId)
    writer.name("address")
    addressAdapter.toJson(writer, value.address)
    writer.name("subscriberId")
    longAdapter.toJson(writer, value.subscriberId)
    writer.name("placeId")
    longAdapter.toJson(writer, value.placeId)
    writer.name("defaultLogin")
    defaultLoginAdapter.toJson(writer, value.defaultLogin)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AddressRaw)"
}
