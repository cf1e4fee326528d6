/*
 * Reads and writes PlaceRaw as an object with a required long id and a required nested address,
 * which goes through whatever adapter Moshi supplies for AddressRaw. Each key read overwrites its
 * local, so with a duplicate key the last one wins. Unknown keys are skipped, and a null or absent
 * id or address throws.
 */
package com.zenlera.smarthome.shared.sync.data.api.subscriberplace.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaceRawJsonAdapter(moshi: Moshi) : JsonAdapter<PlaceRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "address")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
    private val addressAdapter: JsonAdapter<AddressRaw> =
        moshi.adapter(AddressRaw::class.java, emptySet(), "address")

    override fun fromJson(reader: JsonReader): PlaceRaw {
        var id: Long? = null
        var address: AddressRaw? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run only after endObject, so a missing key is reported once the whole object
        // has been read; for example, an object holding only address gets through the loop and
        // fails here on id.
        return PlaceRaw(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            address = address ?: throw Util.missingProperty("address", "address", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PlaceRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("address")
        addressAdapter.toJson(writer, value.address)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PlaceRaw)"
}
