/*
 * Converts ServiceRaw to and from a JSON object with Moshi. It delegates id to a Long adapter and
 * name to a String adapter, both fetched at construction. Reading tolerates any key order and
 * skips unknown keys. Both fields must be present and non-null, or the Util helpers raise an
 * exception naming the field.
 */
package com.zenlera.smarthome.feature.add.master.repo.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ServiceRawJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceRaw>() {
    /**
     * Index 0 is id and 1 is name, matching the when branches below.
     */
    private val OPTIONS: JsonReader.Options = JsonReader.Options.of("id", "name")
    private val LONG_ADAPTER: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val STRING_ADAPTER: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): ServiceRaw {
        var id: Long? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(OPTIONS)) {
                0 -> id = LONG_ADAPTER.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = STRING_ADAPTER.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both checks run after endObject, so an object like {"name":"Hub"} is consumed fully
        // before it fails for the missing id.
        return ServiceRaw(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
        )
    }

    override fun toJson(writer: JsonWriter, serviceRaw: ServiceRaw?) {
        if (serviceRaw == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        LONG_ADAPTER.toJson(writer, serviceRaw.id)
        writer.name("name")
        STRING_ADAPTER.toJson(writer, serviceRaw.name)
        writer.endObject()
    }

    /**
     * 32 is the exact length of the returned text.
     */
    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(ServiceRaw)") }
}
