/*
 * Reads and writes DeleteTempPassRequestRaw as a JSON object holding only a required placeId.
 * fromJson skips unknown keys and rejects a null placeId. If the key never appeared, it fails
 * after the object closes. toJson writes the single field.
 */
package com.zenlera.smarthome.feature.accesskeys.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteTempPassRequestRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeleteTempPassRequestRaw>() {

    private val options: JsonReader.Options = JsonReader.Options.of("placeId")

    private val placeIdAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "placeId",
    )

    override fun fromJson(reader: JsonReader): DeleteTempPassRequestRaw {
        var placeIdValue: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // With only one option, selectName returns 0 for placeId and -1 for any other key.
            when (reader.selectName(options)) {
                0 -> placeIdValue = placeIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("placeId", "placeId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An empty object {} reaches this point with placeIdValue still null and fails with a
        // missing-property error.
        return DeleteTempPassRequestRaw(
            placeId = placeIdValue
                ?: throw Util.missingProperty("placeId", "placeId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeleteTempPassRequestRaw?) {
        // A top-level null is refused here. Wrapping the adapter with nullSafe() handles null
        // before this method is reached.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("placeId")
        placeIdAdapter.toJson(writer, value_.placeId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeleteTempPassRequestRaw)"
}
