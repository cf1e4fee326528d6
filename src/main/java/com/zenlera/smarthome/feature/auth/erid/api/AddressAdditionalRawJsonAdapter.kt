/*
 * Converts AddressAdditionalRaw to and from JSON with Moshi, mapping the JSON key contractNumber
 * to the accountId property. fromJson reads keys in any order into nullable locals and builds the
 * object only after the whole JSON object is consumed, so required fields are checked at the end.
 * toJson writes the four keys in a fixed order. Nested values go through adapters taken from the
 * Moshi instance in the constructor, so ProductRaw lists use whatever adapter that Moshi supplies.
 */
package com.zenlera.smarthome.feature.auth.erid.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class AddressAdditionalRawJsonAdapter(moshi: Moshi) : JsonAdapter<AddressAdditionalRaw>() {
  /**
   * A key's position in this list is what selectName returns, so the when branches 0 to 3 depend
   * on this order; contractNumber is index 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("operatorId", "contractNumber", "address", "products")

  private val operatorIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "operatorId")

  /**
   * This one String adapter is used for both accountId and address.
   */
  private val accountIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accountId")

  private val productsAdapter: JsonAdapter<List<ProductRaw>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductRaw::class.java), emptySet(),
          "products")

  override fun fromJson(reader: JsonReader): AddressAdditionalRaw {
    var operatorId: Long? = null
    var accountId: String? = null
    var address: String? = null
    var products: List<ProductRaw>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a JSON null fails at once through unexpectedNull; a repeated key
        // overwrites the earlier value.
        0 -> operatorId = operatorIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operatorId",
            "operatorId", reader)
        1 -> accountId = accountIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountId",
            "contractNumber", reader)
        2 -> address = accountIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)
        3 -> products = productsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products",
            "products", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys fail here through missingProperty, which names both the Kotlin property and the
    // JSON key. For example, a missing contractNumber reports accountId and contractNumber.
    return AddressAdditionalRaw(
        operatorId = operatorId ?: throw Util.missingProperty("operatorId", "operatorId", reader),
        accountId = accountId ?: throw Util.missingProperty("accountId", "contractNumber", reader),
        address = address ?: throw Util.missingProperty("address", "address", reader),
        products = products ?: throw Util.missingProperty("products", "products", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AddressAdditionalRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("operatorId")
    operatorIdAdapter.toJson(writer, value.operatorId)
    writer.name("contractNumber")
    accountIdAdapter.toJson(writer, value.accountId)
    writer.name("address")
    accountIdAdapter.toJson(writer, value.address)
    writer.name("products")
    productsAdapter.toJson(writer, value.products)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AddressAdditionalRaw)"
}
