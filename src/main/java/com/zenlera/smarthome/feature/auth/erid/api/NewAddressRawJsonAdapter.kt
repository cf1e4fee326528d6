/*
 * Binds NewAddressRaw to a JSON object with regionId, streetId, houseId and apt keys. The three
 * long fields share one Moshi long adapter, and apt uses a String adapter. fromJson accepts keys
 * in any order, skips unknown ones and requires all four. toJson writes them in declaration order.
 */
package com.zenlera.smarthome.feature.auth.erid.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewAddressRawJsonAdapter(moshi: Moshi) : JsonAdapter<NewAddressRaw>() {
    /**
     * Position in this list is the selectName result: regionId is 0, streetId 1, houseId 2 and apt
     * 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("regionId", "streetId", "houseId",
            "apt")

    /**
     * One adapter serves all three id fields; the regionId name passed at creation does not limit
     * which fields use it.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "regionId")

    private val aptAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "apt")

    override fun fromJson(reader: JsonReader): NewAddressRaw {
        var regionId: Long? = null
        var streetId: Long? = null
        var houseId: Long? = null
        var apt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"apt":"5","houseId":3,"regionId":1,"streetId":2} the branches run 3, 2, 0, 1,
            // filling each local regardless of key order.
            when (reader.selectName(options)) {
                0 -> regionId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regionId",
                        "regionId", reader)
                1 -> streetId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("streetId",
                        "streetId", reader)
                2 -> houseId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("houseId",
                        "houseId", reader)
                3 -> apt = aptAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apt", "apt",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If several ids are missing, regionId is reported first, since the checks run in property
        // order.
        return NewAddressRaw(
            regionId = regionId ?: throw Util.missingProperty("regionId", "regionId", reader),
            streetId = streetId ?: throw Util.missingProperty("streetId", "streetId", reader),
            houseId = houseId ?: throw Util.missingProperty("houseId", "houseId", reader),
            apt = apt ?: throw Util.missingProperty("apt", "apt", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NewAddressRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("regionId")
        longAdapter.toJson(writer, value_.regionId)
        writer.name("streetId")
        longAdapter.toJson(writer, value_.streetId)
        writer.name("houseId")
        longAdapter.toJson(writer, value_.houseId)
        writer.name("apt")
        aptAdapter.toJson(writer, value_.apt)
        writer.endObject()
    }

    /**
     * 35 is 21 prefix characters, 13 for NewAddressRaw and one parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("NewAddressRaw").append(')')
    }
}
