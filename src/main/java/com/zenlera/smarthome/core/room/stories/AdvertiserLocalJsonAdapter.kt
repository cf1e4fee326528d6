/*
 * Converts AdvertiserLocal to and from a two-key JSON object with name and erid, both required and
 * non-null. fromJson matches keys through the options table, skips unknown ones and, after
 * endObject, checks that both keys were seen. toJson writes the two keys in that same order.
 */
package com.zenlera.smarthome.core.room.stories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST")
class AdvertiserLocalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdvertiserLocal>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "erid")

    /**
     * One String adapter serves both name and erid, since both are non-null strings.
     */
    private val nameAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): AdvertiserLocal {
        var name: String? = null
        var erid: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader
                )
                // A JSON null for erid throws here at once instead of being caught later as a
                // missing property.
                1 -> erid = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "erid", "erid", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Input such as {"name":"X"} passes the loop but fails here with missingProperty for erid,
        // and name is checked first when both are missing.
        return AdvertiserLocal(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            erid = erid ?: throw Util.missingProperty("erid", "erid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AdvertiserLocal?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("erid")
        nameAdapter.toJson(writer, value.erid)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AdvertiserLocal)"
}
