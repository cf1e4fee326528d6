/*
 * Converts AdvertiserRaw to and from a JSON object with keys name and erId, skipping unknown keys
 * and failing on any missing or null value.
 */
package com.zenlera.smarthome.shared.sync.data.api.stories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class AdvertiserRawJsonAdapter(moshi: Moshi) : JsonAdapter<AdvertiserRaw>() {

    private val options: Options = Options.of("name", "erId")

    /**
     * One String adapter serves both fields because they share a type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): AdvertiserRaw {
        reader.beginObject()
        var name: String? = null
        var erid: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> erid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("erid", "erId", reader)
            }
        }
        reader.endObject()
        // The required checks run only after endObject, so for {"name":"A"} the whole object is
        // read before the absent erid throws.
        return AdvertiserRaw(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            erid = erid ?: throw Util.missingProperty("erid", "erId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: AdvertiserRaw?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("erId"); stringAdapter.toJson(writer, value.erid)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AdvertiserRaw)"
}
