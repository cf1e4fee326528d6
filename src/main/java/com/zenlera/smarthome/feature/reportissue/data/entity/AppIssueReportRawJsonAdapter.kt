/*
 * Reads and writes AppIssueReportRaw as a JSON object with Moshi, using one shared String adapter
 * for all six fields. fromJson matches names through the options table, skips unknown names, and
 * requires every field to be present and non-null. toJson writes the six keys in a fixed order.
 */
package com.zenlera.smarthome.feature.reportissue.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppIssueReportRawJsonAdapter(moshi: Moshi) : JsonAdapter<AppIssueReportRaw>()
{

    /**
     * The index of each name here is its branch number in fromJson, so this order must stay in
     * step with the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("city", "address", "phone", "email", "name", "description")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "city")

    override fun toString(): String = "GeneratedJsonAdapter(AppIssueReportRaw)"

    override fun fromJson(reader: JsonReader): AppIssueReportRaw {
        var city: String? = null
        var address: String? = null
        var phone: String? = null
        var email: String? = null
        var name: String? = null
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. A JSON null throws at once, naming both
            // the Kotlin property and the JSON key, such as message and description.
            when (reader.selectName(options)) {
                0 -> city = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("city", "city", reader)
                1 -> address = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("address", "address", reader)
                2 -> phone = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("phone", "phone", reader)
                3 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "email", reader)
                4 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                5 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "description", reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value are skipped, for example "extra": 1.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any field still null after the object ends was absent, so missingProperty is thrown; an
        // object with only city and phone fails on address.
        return AppIssueReportRaw(
            city = city ?: throw Util.missingProperty("city", "city", reader),
            address = address ?: throw Util.missingProperty("address", "address", reader),
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            message = message ?: throw Util.missingProperty("message", "description", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: AppIssueReportRaw?) {
        // A null report cannot be written here; callers need the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

}
