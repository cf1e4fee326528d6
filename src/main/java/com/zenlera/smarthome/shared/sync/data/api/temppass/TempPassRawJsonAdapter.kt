/*
 * Converts a JSON object to TempPassRaw and back using Moshi, and delegates the access control
 * list to a List<TempPassAccessControlRaw> adapter from the constructor's Moshi instance. fromJson
 * reads keys in any order into nullable locals and skips unknown keys. After the closing brace it
 * throws for any required key that never appeared. toJson writes the five keys in the same order
 * as the options table.
 */
package com.zenlera.smarthome.shared.sync.data.api.temppass

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TempPassRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TempPassRaw>() {
    /**
     * Positions 0 to 4 here match the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "sharedLinkMessage",
            "status",
            "expiredAt",
            "availableAccessControl",
        )

    /**
     * The primitive long adapter, shared by id and expiredAt.
     */
    private val idAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType,
            emptySet(),
            "id",
        )

    private val sharedLinkMessageAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "sharedLinkMessage",
        )

    private val statusAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "status",
        )

    /**
     * The result type is nullable, and fromJson applies no null check, so a JSON null or an absent
     * key leaves availableAccessControl null instead of failing.
     */
    private val availableAccessControlAdapter: JsonAdapter<List<TempPassAccessControlRaw>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TempPassAccessControlRaw::class.java),
            emptySet(),
            "availableAccessControl",
        )

    override fun fromJson(reader: JsonReader): TempPassRaw? {
        var id: Long? = null
        var sharedLinkMessage: String? = null
        var status: String? = null
        var expiredAt: Long? = null
        var availableAccessControl: List<TempPassAccessControlRaw>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> sharedLinkMessage = sharedLinkMessageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sharedLinkMessage", "sharedLinkMessage", reader)
                2 -> status = statusAdapter.fromJson(reader)
                // expiredAt is read as a plain long with no unit conversion, so "expiredAt":1000
                // gives 1000L.
                3 -> expiredAt = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiredAt", "expiredAt", reader)
                4 -> availableAccessControl = availableAccessControlAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing id, sharedLinkMessage or expiredAt throws here; for example,
        // {"id":1,"sharedLinkMessage":"m","expiredAt":2} yields a null status and a null
        // availableAccessControl.
        return TempPassRaw(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            sharedLinkMessage = sharedLinkMessage ?: throw Util.missingProperty("sharedLinkMessage", "sharedLinkMessage", reader),
            status = status,
            expiredAt = expiredAt ?: throw Util.missingProperty("expiredAt", "expiredAt", reader),
            availableAccessControl = availableAccessControl,
        )
    }

    override fun toJson(writer: JsonWriter, value: TempPassRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Only status and availableAccessControl can be null here, and their adapters write them
        // as JSON null, subject to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("sharedLinkMessage")
        sharedLinkMessageAdapter.toJson(writer, value.sharedLinkMessage)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("expiredAt")
        idAdapter.toJson(writer, value.expiredAt)
        writer.name("availableAccessControl")
        availableAccessControlAdapter.toJson(writer, value.availableAccessControl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TempPassRaw)"
}
