/*
 * Maps NotificationsStatusRaw to and from a JSON object with one optional boolean,
 * notificationStatus. Nothing is required, so an empty object, or one with only unknown keys,
 * yields a status of null.
 */
package com.zenlera.smarthome.feature.accesskeys.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NotificationsStatusRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationsStatusRaw>() {

    private val options: JsonReader.Options = JsonReader.Options.of("notificationStatus")

    /**
     * The boxed Boolean type lets a JSON null come through as null instead of failing.
     */
    private val notificationStatusAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "notificationStatus",
    )

    override fun fromJson(reader: JsonReader): NotificationsStatusRaw {
        var notificationStatusValue: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, so true, false and null are all stored as read.
                0 -> notificationStatusValue = notificationStatusAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return NotificationsStatusRaw(
            notificationStatus = notificationStatusValue,
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationsStatusRaw?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        // A null status is written as JSON null, which is kept or dropped according to the
        // writer's serializeNulls setting.
        writer.name("notificationStatus")
        notificationStatusAdapter.toJson(writer, value_.notificationStatus)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NotificationsStatusRaw)"
}
