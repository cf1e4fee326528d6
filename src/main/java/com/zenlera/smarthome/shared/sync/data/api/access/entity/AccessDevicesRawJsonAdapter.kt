/*
 * Reads the wrapper object around one place's access devices, delegating the list under "data" to
 * the AccessDeviceRaw adapter that Moshi supplies; other keys are skipped and the list is
 * required.
 */
package com.zenlera.smarthome.shared.sync.data.api.access.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AccessDevicesRawJsonAdapter(moshi: Moshi) : JsonAdapter<AccessDevicesRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Each element is parsed by whatever adapter Moshi holds for AccessDeviceRaw.
     */
    private val listAdapter: JsonAdapter<List<AccessDeviceRaw>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AccessDeviceRaw::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): AccessDevicesRaw {
        var data: List<AccessDeviceRaw>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null list fails here, while an empty array gives an empty list.
                0 -> data = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent "data" key fails as a missing property.
        return AccessDevicesRaw(data ?: throw Util.missingProperty("data", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value: AccessDevicesRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AccessDevicesRaw)"
}
