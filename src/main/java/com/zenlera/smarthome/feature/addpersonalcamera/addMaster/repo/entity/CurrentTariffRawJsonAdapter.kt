/*
 * Reads and writes CurrentTariffRaw as an object with a single data key, whose value goes through
 * the TariffRaw adapter from Moshi. Unknown keys are skipped, and a null or absent data fails the
 * read. Writing a null wrapper throws rather than emitting JSON null.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.addMaster.repo.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrentTariffRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrentTariffRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<TariffRaw> = moshi.adapter(TariffRaw::class.java,
            emptySet(), "data")

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("CurrentTariffRaw").append(')') }

    override fun fromJson(reader: JsonReader): CurrentTariffRaw {
        var data_: TariffRaw? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under data throws at once, while an absent key fails only after
                // endObject, when the constructor argument is built.
                0 -> data_ = dataAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader positioned on the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CurrentTariffRaw(
                data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CurrentTariffRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
