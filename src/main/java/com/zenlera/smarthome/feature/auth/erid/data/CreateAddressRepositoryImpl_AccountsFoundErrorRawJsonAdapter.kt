/*
 * Converts between JSON objects and AccountsFoundErrorRaw. Strings and the product list are handed
 * to delegate adapters taken from Moshi at construction. Reading collects each field into a
 * nullable local, then builds the object once the whole JSON object has been read.
 */
package com.zenlera.smarthome.feature.auth.erid.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreateAddressRepositoryImpl_AccountsFoundErrorRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountsFoundErrorRaw>() {
    /**
     * Order sets the indices that selectName returns, so "accountId" is 0 and "products" is 1, and
     * these must match the when branches.
     */
    private val options = JsonReader.Options.of("accountId", "products")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "accountId")

    /**
     * The list type is built with ProductsFoundErrorRaw as its element, so each element is read by
     * that type's adapter.
     */
    private val listAdapter = moshi.adapter<List<ProductsFoundErrorRaw>>(
        Types.newParameterizedType(List::class.java, ProductsFoundErrorRaw::class.java),
        emptySet(),
        "products",
    )

    override fun fromJson(reader: JsonReader): AccountsFoundErrorRaw {
        var accountId: String? = null
        var products: List<ProductsFoundErrorRaw>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and their values are skipped, so extra fields are ignored and
            // not rejected.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here. If a key appears twice, the later value wins.
                0 -> accountId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountId", "accountId", reader)
                1 -> products = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products", "products", reader)
            }
        }
        reader.endObject()
        // An absent key leaves its local null, which raises a missing-property error after the
        // object is closed.
        return AccountsFoundErrorRaw(
            accountId = accountId ?: throw Util.missingProperty("accountId", "accountId", reader),
            products = products ?: throw Util.missingProperty("products", "products", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccountsFoundErrorRaw?) {
        // Writing a null value throws instead of emitting JSON null.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("accountId")
        stringAdapter.toJson(writer, value.accountId)
        writer.name("products")
        listAdapter.toJson(writer, value.products)
        writer.endObject()
    }

    override fun toString(): String = buildString(71) {
        append("GeneratedJsonAdapter(CreateAddressRepositoryImpl.AccountsFoundErrorRaw)")
    }
}
