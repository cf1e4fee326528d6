/*
 * Converts RequestsResponseRaw to and from a JSON object with the keys "requests" and "pageable"
 * using Moshi. When reading, each known key's value is handed to a child adapter, and any other
 * key is skipped together with its value. Both fields are required and may not be JSON null. When
 * writing, the two fields are emitted in a fixed order.
 */
package com.zenlera.smarthome.feature.managementcompany.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RequestsResponseRawJsonAdapter(moshi: Moshi) : JsonAdapter<RequestsResponseRaw>() {

    /**
     * The order of the names sets the indices: selectName returns 0 for "requests", 1 for
     * "pageable", and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("requests", "pageable")

    private val nullableListOfRequestRawAdapter: JsonAdapter<List<RequestRaw>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            RequestRaw::class.java
        ),
        emptySet(), "requests"
    )

    private val pageableDataRawAdapter: JsonAdapter<PageableDataRaw> =
        moshi.adapter(PageableDataRaw::class.java, emptySet(), "pageable")

    override fun fromJson(reader: JsonReader): RequestsResponseRaw {
        var requests: List<RequestRaw>? = null
        var pageable: PageableDataRaw? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once instead of leaving the field unset. If a
                // key appears twice, the later value overwrites the earlier one.
                0 -> requests = nullableListOfRequestRawAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("requests", "requests", reader)
                1 -> pageable = pageableDataRawAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pageable", "pageable", reader)
                -1 -> {
                    // Both the unknown name and its whole value must be consumed so that the
                    // reader is positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is still null here and raises missingProperty, so a returned
        // object always has both fields.
        return RequestsResponseRaw(
            requests = requests ?: throw Util.missingProperty("requests", "requests", reader),
            pageable = pageable ?: throw Util.missingProperty("pageable", "pageable", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RequestsResponseRaw?) {
        // A null value is rejected; to write null, the caller has to wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("requests")
        nullableListOfRequestRawAdapter.toJson(writer, value.requests)
        writer.name("pageable")
        pageableDataRawAdapter.toJson(writer, value.pageable)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RequestsResponseRaw)"
}
