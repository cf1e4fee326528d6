/*
 * Reads and writes TariffRaw.ServiceRaw, the element type of the tariff's service lists, as a JSON
 * object whose fields serviceId, title and price are all required. fromJson collects values by
 * key, skips unknown keys and checks that each field was present after the object closes. toJson
 * writes the three fields in the same order.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.addMaster.repo.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TariffRaw_ServiceRawJsonAdapter(moshi: Moshi) : JsonAdapter<TariffRaw.ServiceRaw>() {
    /**
     * selectName returns the position in this list, so serviceId is 0, title is 1 and price is 2,
     * and these must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("serviceId",
        "title", "price")

    /**
     * Used for both serviceId and price.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "serviceId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    override fun toString(): String = "GeneratedJsonAdapter(TariffRaw.ServiceRaw)"

    override fun fromJson(reader: JsonReader): TariffRaw.ServiceRaw {
        reader.beginObject()
        var serviceId: Long? = null
        var title: String? = null
        var price: Long? = null
        while (reader.hasNext()) {
            // A key seen twice keeps its last value. An unknown key returns -1 and is skipped
            // together with its value.
            when (reader.selectName(options)) {
                // No field is optional, so a null value for any field throws unexpectedNull right
                // away.
                0 -> serviceId = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("serviceId", "serviceId", reader)
                1 -> title = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("title", "title", reader)
                2 -> price = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("price", "price", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // With {"serviceId":7,"title":"A"} the loop ends normally, and the price check below
        // throws missingProperty.
        reader.endObject()
        return TariffRaw.ServiceRaw(serviceId = serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader))
    }

    /**
     * A null input throws NullPointerException, so callers must wrap this adapter in nullSafe() to
     * write null.
     */
    override fun toJson(writer: JsonWriter, value_: TariffRaw.ServiceRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceId")
        longAdapter.toJson(writer, value_.serviceId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("price")
        longAdapter.toJson(writer, value_.price)
        writer.endObject()
    }
}
