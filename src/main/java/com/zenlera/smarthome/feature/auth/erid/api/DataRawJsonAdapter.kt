/*
 * Converts DataRaw to and from a JSON object whose keys are availableOperation and address,
 * handing each value to a nested adapter obtained from Moshi. fromJson collects both values in
 * local nullables and builds DataRaw only after the object closes. toJson writes the same two keys
 * in a fixed order, so its output read back gives an equal object.
 */
package com.zenlera.smarthome.feature.auth.erid.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DataRawJsonAdapter(moshi: Moshi) : JsonAdapter<DataRaw>() {
    /**
     * Index order matters: selectName returns 0 for availableOperation and 1 for address, matching
     * the when branches below. The JSON key is singular while the property is addresses.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("availableOperation", "address")

    private val availableOperationAdapter: JsonAdapter<AvailableOperationRaw> =
        moshi.adapter<AvailableOperationRaw>(AvailableOperationRaw::class.java, emptySet(),
        "availableOperation")

    private val addressesAdapter: JsonAdapter<List<AddressRaw>> =
        moshi.adapter<List<AddressRaw>>(Types.newParameterizedType(List::class.java,
            AddressRaw::class.java), emptySet(), "addresses")

    override fun fromJson(reader: JsonReader): DataRaw {
        var availableOperation: AvailableOperationRaw? = null
        var addresses: List<AddressRaw>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> availableOperation = availableOperationAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("availableOperation", "availableOperation",
                                reader)
                // A duplicate key overwrites the earlier value. An explicit null throws via
                // unexpectedNull, which names both the property and the JSON key.
                1 -> addresses = addressesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("addresses", "address", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are reported here, availableOperation first, so an object with neither key
        // fails on availableOperation.
        return DataRaw(
            availableOperation = availableOperation ?:
                    throw Util.missingProperty("availableOperation", "availableOperation",
                            reader),
            addresses = addresses ?: throw Util.missingProperty("addresses", "address", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DataRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("availableOperation")
        availableOperationAdapter.toJson(writer, value_.availableOperation)
        writer.name("address")
        addressesAdapter.toJson(writer, value_.addresses)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("DataRaw").append(')')
    }
}
