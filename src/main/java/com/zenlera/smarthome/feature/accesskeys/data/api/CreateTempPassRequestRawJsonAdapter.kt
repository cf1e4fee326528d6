/*
 * Serializes CreateTempPassRequestRaw to a JSON object with placeId, ttl and accessControlIds, and
 * parses it back. One Long adapter handles both placeId and ttl. A list adapter built from a
 * parameterized List type handles the ids. All three fields are required when reading: a null
 * value fails as soon as it is read, and an absent key fails after the object closes.
 */
package com.zenlera.smarthome.feature.accesskeys.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreateTempPassRequestRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateTempPassRequestRaw>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "placeId",
        "ttl",
        "accessControlIds",
    )

    private val placeIdAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "placeId",
    )

    /**
     * The list's element type is given as the boxed java.lang.Long class, because a type argument
     * must be a reference type.
     */
    private val accessControlIdsAdapter: JsonAdapter<List<Long>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, java.lang.Long::class.java),
        emptySet(),
        "accessControlIds",
    )

    override fun fromJson(reader: JsonReader): CreateTempPassRequestRaw {
        var placeIdValue: Long? = null
        var ttlValue: Long? = null
        var accessControlIdsValue: List<Long>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> placeIdValue = placeIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("placeId", "placeId", reader)
                // ttl is read with the same Long adapter as placeId.
                1 -> ttlValue = placeIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ttl", "ttl", reader)
                // An empty array is accepted and gives an empty list; only null is rejected.
                2 -> accessControlIdsValue = accessControlIdsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "accessControlIds",
                        "accessControlIds",
                        reader,
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"placeId":5,"ttl":60} fails here because accessControlIds never appeared.
        return CreateTempPassRequestRaw(
            placeId = placeIdValue
                ?: throw Util.missingProperty("placeId", "placeId", reader),
            ttl = ttlValue ?: throw Util.missingProperty("ttl", "ttl", reader),
            accessControlIds = accessControlIdsValue
                ?: throw Util.missingProperty("accessControlIds", "accessControlIds", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateTempPassRequestRaw?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Keys are always written in the order placeId, ttl, accessControlIds, whatever order they
        // were read in.
        writer.beginObject()
        writer.name("placeId")
        placeIdAdapter.toJson(writer, value_.placeId)
        writer.name("ttl")
        placeIdAdapter.toJson(writer, value_.ttl)
        writer.name("accessControlIds")
        accessControlIdsAdapter.toJson(writer, value_.accessControlIds)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateTempPassRequestRaw)"
}
