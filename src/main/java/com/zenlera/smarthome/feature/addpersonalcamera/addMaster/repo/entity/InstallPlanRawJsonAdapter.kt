/*
 * Maps InstallPlanRaw to and from a JSON object that holds only a numeric id, read through the
 * primitive long adapter from Moshi. Other keys are ignored, but id must be present and non-null,
 * otherwise fromJson throws. For example, {"id": 7, "x": 1} yields InstallPlanRaw(id = 7), while
 * {} fails.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.addMaster.repo.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstallPlanRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstallPlanRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    /**
     * With the primitive long type, a JSON null comes back as null and is rejected in fromJson
     * rather than becoming 0.
     */
    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("InstallPlanRaw").append(')') }

    override fun fromJson(reader: JsonReader): InstallPlanRaw {
        var id: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InstallPlanRaw(
                id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    /**
     * Writing mirrors reading: one object with the id key only, so a value that was read and
     * written again keeps just its id.
     */
    override fun toJson(writer: JsonWriter, value: InstallPlanRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
