package com.zenlera.smarthome.feature.auth.erid.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Converts between JSON objects and ProductsFoundErrorRaw using a delegate string adapter for the
 * single name field. Reading ignores unknown keys, and a null or missing name throws a Moshi
 * error.
 */
class CreateAddressRepositoryImpl_ProductsFoundErrorRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductsFoundErrorRaw>() {
    private val options = JsonReader.Options.of("name")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): ProductsFoundErrorRaw {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "name". Any other key gives -1 and is skipped along with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated "name" key keeps its last value, and a JSON null value throws.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
            }
        }
        reader.endObject()
        // The missing-property check runs only after endObject, so a missing name is reported once
        // the whole object has been read.
        return ProductsFoundErrorRaw(
            name = name ?: throw Util.missingProperty("name", "name", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductsFoundErrorRaw?) {
        // The adapter does not emit JSON null for a null value. It throws instead.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = buildString(71) {
        append("GeneratedJsonAdapter(CreateAddressRepositoryImpl.ProductsFoundErrorRaw)")
    }
}
