/*
 * Reads and writes BankInfoRaw as a JSON object with the two string fields packageName and schema.
 * fromJson walks the object's names, keeps each recognised value in a nullable local and skips
 * unknown names. It then builds the data class and throws if either field was null or absent.
 * toJson writes both fields in a fixed order through the same string adapter.
 */
package com.zenlera.smarthome.feature.payment.replenishbalance.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BankInfoRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BankInfoRaw>() {
    /**
     * The position in this list is the index selectName returns, so 0 is packageName and 1 is
     * schema; reordering these strings means reordering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("packageName", "schema")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "packageName")

    override fun fromJson(reader: JsonReader): BankInfoRaw {
        var packageName: String? = null
        var schema: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> packageName = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("packageName", "packageName", reader)
                1 -> schema = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("schema", "schema", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key seen twice keeps its last value. A key never seen reaches this point as null and
        // raises missingProperty, while an explicit JSON null has already failed with
        // unexpectedNull.
        return BankInfoRaw(
            packageName = packageName ?: throw
                Util.missingProperty("packageName", "packageName", reader),
            schema = schema ?: throw
                Util.missingProperty("schema", "schema", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BankInfoRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("packageName")
        stringAdapter.toJson(writer, value.packageName)
        writer.name("schema")
        stringAdapter.toJson(writer, value.schema)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BankInfoRaw)"
}
