/*
 * Converts RequestRaw to and from JSON with one nullable String adapter. On read it accepts any
 * subset of the five keys and skips unknown ones. On write it emits all five in a fixed order.
 */
package com.zenlera.smarthome.feature.managementcompany.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RequestRawJsonAdapter(moshi: Moshi) : JsonAdapter<RequestRaw>() {
    /**
     * A capacity of 32 matches the output length: 20 + 1 + 10 + 1 characters.
     */
    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter").append('(').append("RequestRaw").append(')')
    }

    /**
     * The order of the names sets the indexes 0 to 4 that the when branches below rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "id", "createdAt",
            "text", "phone")

    /**
     * One nullable String adapter serves all five fields.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "status")

    public override fun fromJson(reader: JsonReader): RequestRaw {
        var status: String? = null
        var id: String? = null
        var createdAt: String? = null
        var text: String? = null
        var phone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // No null checks are done. A JSON null or a missing key leaves the field null, and
                // a repeated key keeps its last value.
                0 -> status = stringAdapter.fromJson(reader)
                1 -> id = stringAdapter.fromJson(reader)
                2 -> createdAt = stringAdapter.fromJson(reader)
                3 -> text = stringAdapter.fromJson(reader)
                4 -> phone = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Built with no validation. For example, {"id":"7"} gives a RequestRaw with only id set
        // and the rest null.
        return RequestRaw(
            status = status,
            id = id,
            createdAt = createdAt,
            text = text,
            phone = phone
        )
    }

    public override fun toJson(writer: JsonWriter, value: RequestRaw?) {
        // The object itself must not be null, even though its fields may be.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written, including for null fields, and the null value is handed to
        // stringAdapter.
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.endObject()
    }
}
