/*
 * Converts AddErrorInfoRaw to and from a JSON object with keys errorCode, errorType and
 * serverErrorInfo. fromJson requires both string keys to be present and non-null. serverErrorInfo
 * is parsed by a nested adapter from Moshi and may stay null. Missing required keys are reported
 * only after the whole object has been read. toJson writes the three keys in that fixed order and
 * hands the nested object to the same nested adapter.
 */
package com.zenlera.smarthome.feature.add.master.repo.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddErrorInfoRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddErrorInfoRaw>() {

    val options: JsonReader.Options = JsonReader.Options.of("errorCode", "errorType", "serverErrorInfo")

    val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "errorCode")

    /**
     * Resolved once at construction, so Moshi must be able to supply a ServerErrorInfo adapter
     * when this adapter is created.
     */
    val serverErrorInfoAdapter = moshi.adapter<ServerErrorInfo>(
        ServerErrorInfo::class.java,
        emptySet(),
        "serverErrorInfo"
    )

    override fun fromJson(reader: JsonReader): AddErrorInfoRaw {
        var errorCode: String? = null
        var errorType: String? = null
        var serverErrorInfo: ServerErrorInfo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> errorCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode", "errorCode", reader)
                1 -> errorType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorType", "errorType", reader)
                // Whatever the nested adapter returns, null included, is stored without a check,
                // so a missing or null serverErrorInfo never fails.
                2 -> serverErrorInfo = serverErrorInfoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required-key checks come after endObject, so the reader has consumed the whole object
        // before any missing-property error is raised.
        reader.endObject()

        return AddErrorInfoRaw(
            errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
            errorType = errorType ?: throw Util.missingProperty("errorType", "errorType", reader),
            serverErrorInfo = serverErrorInfo
        )
    }

    override fun toJson(writer: JsonWriter, value: AddErrorInfoRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("errorCode")
        stringAdapter.toJson(writer, value.errorCode)
        writer.name("errorType")
        stringAdapter.toJson(writer, value.errorType)
        writer.name("serverErrorInfo")
        serverErrorInfoAdapter.toJson(writer, value.serverErrorInfo)
        writer.endObject()
    }

    override fun toString(): String {
        // 37 = 20 + 1 + 15 + 1, the length of "GeneratedJsonAdapter(AddErrorInfoRaw)".
        return buildString(37) {
            append("GeneratedJsonAdapter")
            append("(")
            append("AddErrorInfoRaw")
            append(")")
        }
    }
}
