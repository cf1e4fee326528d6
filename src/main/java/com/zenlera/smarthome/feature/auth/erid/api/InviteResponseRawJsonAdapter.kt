/*
 * Reads and writes InviteResponseRaw as a JSON object with one subscriber key, passing that nested
 * object to the SubscriberRaw adapter Moshi supplies. Parsing consumes the whole object and skips
 * unknown keys. It fails if subscriber is null or absent.
 */
package com.zenlera.smarthome.feature.auth.erid.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InviteResponseRawJsonAdapter(moshi: Moshi) : JsonAdapter<InviteResponseRaw>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("subscriber")

    /**
     * Fetched once at construction and reused on every call, so nested parsing needs no adapter
     * lookup per read.
     */
    private val subscriberAdapter: JsonAdapter<SubscriberRaw> =
        moshi.adapter<SubscriberRaw>(SubscriberRaw::class.java, emptySet(), "subscriber")

    override fun fromJson(reader: JsonReader): InviteResponseRaw {
        var subscriber: SubscriberRaw? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> subscriber = subscriberAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("subscriber", "subscriber", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace before the presence check, so the reader is left
        // past this object even when construction then throws.
        reader.endObject()
        return InviteResponseRaw(
            subscriber = subscriber ?:
                    throw Util.missingProperty("subscriber", "subscriber", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InviteResponseRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("subscriber")
        subscriberAdapter.toJson(writer, value_.subscriber)
        writer.endObject()
    }

    /**
     * Capacity 39 equals 21 prefix characters, 17 for InviteResponseRaw and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("InviteResponseRaw").append(')')
    }
}
