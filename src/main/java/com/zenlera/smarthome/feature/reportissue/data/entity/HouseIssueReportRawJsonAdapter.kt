/*
 * Converts HouseIssueReportRaw to and from a JSON object with Moshi, using a String adapter for
 * phone, fio and message and a Long adapter for placeId. Reading accepts keys in any order, skips
 * unknown ones and demands all four to be present and non-null. Writing emits them in a fixed
 * order.
 */
package com.zenlera.smarthome.feature.reportissue.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class HouseIssueReportRawJsonAdapter(moshi: Moshi) : JsonAdapter<HouseIssueReportRaw>() {

    /**
     * Positions 0 to 3 are the when branches in fromJson and must match them.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("phone", "fio", "message", "placeId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "phone")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "placeId")

    override fun fromJson(reader: JsonReader): HouseIssueReportRaw {
        var phone: String? = null
        var fio: String? = null
        var message: String? = null
        var placeId: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> phone = stringAdapter.fromJson(reader) ?: throw unexpectedNull("phone", "phone", reader)
                1 -> fio = stringAdapter.fromJson(reader) ?: throw unexpectedNull("fio", "fio", reader)
                2 -> message = stringAdapter.fromJson(reader) ?: throw unexpectedNull("message", "message", reader)
                // placeId goes through the Long adapter, so its JSON value must be readable as a
                // long, such as 42.
                3 -> placeId = longAdapter.fromJson(reader) ?: throw unexpectedNull("placeId", "placeId", reader)
                -1 -> {
                    // selectName does not consume unknown names, so both the name and its value
                    // are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that was never seen leaves its local null and throws missingProperty; an object
        // without placeId fails after the three strings are checked.
        return HouseIssueReportRaw(
            phone = phone ?: throw missingProperty("phone", "phone", reader),
            fio = fio ?: throw missingProperty("fio", "fio", reader),
            message = message ?: throw missingProperty("message", "message", reader),
            placeId = placeId ?: throw missingProperty("placeId", "placeId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: HouseIssueReportRaw?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("fio")
        stringAdapter.toJson(writer, value.fio)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("placeId")
        longAdapter.toJson(writer, value.placeId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HouseIssueReportRaw)"

}
