/*
 * Converts AccessKeyServiceRaw to and from JSON with Moshi. fromJson reads id, placeId and the
 * nested accessKey object in any order. It passes the nested object to the AccessKeyRaw adapter,
 * so an error there, such as a missing accessKeyBind, also ends this parse. Every field is
 * required: a JSON null throws unexpectedNull inside the loop, and an absent key throws
 * missingProperty after endObject.
 */
package com.zenlera.smarthome.shared.sync.data.api.accesskeys

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AccessKeyServiceRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccessKeyServiceRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "placeId", "accessKey")

    /**
     * Shared by id and placeId, which are both non-null longs.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val accessKeyAdapter: JsonAdapter<AccessKeyRaw> =
            moshi.adapter<AccessKeyRaw>(AccessKeyRaw::class.java, emptySet(), "accessKey")

    override fun toString(): String = "GeneratedJsonAdapter(AccessKeyServiceRaw)"

    override fun fromJson(reader: JsonReader): AccessKeyServiceRaw {
        var id: Long? = null
        var placeId: Long? = null
        var accessKey: AccessKeyRaw? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> placeId = longAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("placeId", "placeId", reader)
                2 -> accessKey = accessKeyAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("accessKey", "accessKey", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with "id" and "accessKey" but no placeId throws missingProperty for
        // placeId, even though the other two fields parsed.
        return AccessKeyServiceRaw(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            placeId = placeId ?: throw Util.missingProperty("placeId", "placeId", reader),
            accessKey = accessKey ?: throw Util.missingProperty("accessKey", "accessKey", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccessKeyServiceRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("placeId")
        longAdapter.toJson(writer, value_.placeId)
        writer.name("accessKey")
        // The nested key is written through the same AccessKeyRaw adapter that fromJson uses, so
        // its keys match what fromJson expects.
        accessKeyAdapter.toJson(writer, value_.accessKey)
        writer.endObject()
    }
}
