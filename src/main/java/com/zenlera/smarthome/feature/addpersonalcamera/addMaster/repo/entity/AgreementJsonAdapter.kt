/*
 * Reads and writes Agreement as a JSON object whose keys fullName, accountId and requestExist are
 * all required and non-null. fromJson fills local slots while scanning the keys, drops unknown
 * keys, and builds the object after endObject, failing if a key is missing. toJson writes the
 * three keys in a fixed order.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.addMaster.repo.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AgreementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Agreement>() {

    /**
     * The indices 0, 1 and 2 that selectName returns follow this key order and must match the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fullName",
            "accountId",
            "requestExist")

    /**
     * This single string adapter is shared by fullName and accountId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "fullName")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "requestExist")

    /**
     * 31 is the exact length of the result: 21 characters for the prefix, 9 for the class name and
     * 1 for the parenthesis.
     */
    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(").append("Agreement").append(')') }

    override fun fromJson(reader: JsonReader): Agreement {
        var fullName: String? = null
        var accountId: String? = null
        var requestExist: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A null value throws immediately, while a duplicate key just replaces the earlier
                // value.
                0 -> fullName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullName", "fullName", reader)
                1 -> accountId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountId", "accountId", reader)
                2 -> requestExist = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestExist", "requestExist", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Agreement(
                fullName = fullName ?: throw Util.missingProperty("fullName", "fullName", reader),
                accountId = accountId ?: throw Util.missingProperty("accountId", "accountId", reader),
                requestExist = requestExist ?: throw Util.missingProperty("requestExist", "requestExist", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Agreement?) {
        // Nulls are refused rather than written; nullSafe() wraps the adapter so it accepts them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fullName")
        this.stringAdapter.toJson(writer, value.fullName)
        writer.name("accountId")
        this.stringAdapter.toJson(writer, value.accountId)
        writer.name("requestExist")
        this.booleanAdapter.toJson(writer, value.requestExist)
        writer.endObject()
    }
}
