/*
 * Converts Service to and from a JSON object with the required keys serviceId, title and price.
 * There are only two delegate adapters: the primitive Long adapter serves both serviceId and
 * price, and a String adapter serves title. fromJson keeps the last value when a key repeats,
 * skips unknown keys, and throws when a key is null or absent. toJson writes the three keys in a
 * fixed order.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.addMaster.repo.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ServiceJsonAdapter(moshi: Moshi) : JsonAdapter<Service>() {
    /**
     * Indices 0, 1 and 2 here match the when branches below, so reordering these names without
     * changing the branches would put values into the wrong property.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("serviceId", "title", "price")

    private val serviceIdAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "serviceId")

    private val titleAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): Service {
        reader.beginObject()
        var serviceId: Long? = null
        var title: String? = null
        var price: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> serviceId = serviceIdAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("serviceId", "serviceId", reader)
                1 -> title = titleAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("title", "title", reader)
                // price is read with the same Long adapter as serviceId, so it must be an integral
                // JSON number.
                2 -> price = serviceIdAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("price", "price", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The Elvis checks run in serviceId, title, price order, and the first missing key is the
        // one reported.
        return Service(
                serviceId = serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Service?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceId")
        serviceIdAdapter.toJson(writer, value.serviceId)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("price")
        serviceIdAdapter.toJson(writer, value.price)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Service)"
    }
}
