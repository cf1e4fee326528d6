/*
 * Converts NotificationsStatusChangeRaw to and from a JSON object with one required member,
 * accessKey. That member is handled by the NotificationsStatusRaw adapter obtained from Moshi.
 * Parsing hands the nested object to that adapter and then checks that it was present and
 * non-null. Writing emits the wrapper object around the nested one.
 */
package com.zenlera.smarthome.feature.accesskeys.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationsStatusChangeRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationsStatusChangeRaw>() {

    private val options: JsonReader.Options = JsonReader.Options.of("accessKey")

    /**
     * This adapter is resolved from Moshi at construction, so Moshi must already be able to supply
     * a NotificationsStatusRaw adapter.
     */
    private val accessKeyAdapter: JsonAdapter<NotificationsStatusRaw> = moshi.adapter(
        NotificationsStatusRaw::class.java,
        emptySet(),
        "accessKey",
    )

    override fun fromJson(reader: JsonReader): NotificationsStatusChangeRaw {
        var accessKeyValue: NotificationsStatusRaw? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The nested adapter consumes the whole inner object, including its braces.
                0 -> accessKeyValue = accessKeyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accessKey", "accessKey", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // {"accessKey":null} fails at the read above, while {} fails here because the key is
        // missing.
        return NotificationsStatusChangeRaw(
            accessKey = accessKeyValue
                ?: throw Util.missingProperty("accessKey", "accessKey", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationsStatusChangeRaw?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("accessKey")
        accessKeyAdapter.toJson(writer, value_.accessKey)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NotificationsStatusChangeRaw)"
}
