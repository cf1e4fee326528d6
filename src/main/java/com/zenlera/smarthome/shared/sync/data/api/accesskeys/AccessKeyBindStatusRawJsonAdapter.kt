/*
 * Converts AccessKeyBindStatusRaw to and from JSON with Moshi, mapping the JSON key "status" onto
 * the state property in both directions. Both fields are nullable, so fromJson has no
 * missing-property checks: an empty object {} yields sourceBinding = null and state = null.
 */
package com.zenlera.smarthome.shared.sync.data.api.accesskeys

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AccessKeyBindStatusRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccessKeyBindStatusRaw>() {
    /**
     * Index 1 is the JSON name "status", not the Kotlin name state, so selectName matches the key
     * as it appears in the JSON.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sourceBinding", "status")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "sourceBinding")

    /**
     * Moshi looks up the AccessKeyStateRaw adapter here, so reading state hands the nested object
     * to that type's own fromJson.
     */
    private val stateAdapter: JsonAdapter<AccessKeyStateRaw?> =
            moshi.adapter<AccessKeyStateRaw?>(AccessKeyStateRaw::class.java, emptySet(), "state")

    override fun toString(): String = "GeneratedJsonAdapter(AccessKeyBindStatusRaw)"

    override fun fromJson(reader: JsonReader): AccessKeyBindStatusRaw {
        var sourceBinding: String? = null
        var state: AccessKeyStateRaw? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sourceBinding = stringAdapter.fromJson(reader)
                1 -> state = stateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AccessKeyBindStatusRaw(
            sourceBinding = sourceBinding,
            state = state
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccessKeyBindStatusRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sourceBinding")
        stringAdapter.toJson(writer, value_.sourceBinding)
        // Written under "status" to mirror fromJson, so an object that is written and then read
        // back keeps the same state.
        writer.name("status")
        stateAdapter.toJson(writer, value_.state)
        writer.endObject()
    }
}
