/*
 * Converts CameraModelRaw to and from a JSON object with keys id, name and connectVariants.
 * fromJson collects each key into a nullable local. It then requires id and name, and leaves
 * connectVariants null when it is absent. toJson writes id, name and connectVariants in that
 * order. Each property gets its own delegate adapter from Moshi, even though name and
 * connectVariants share the String type.
 */
package com.zenlera.smarthome.feature.add.master.repo.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CameraModelRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CameraModelRaw>() {

    val options: JsonReader.Options = JsonReader.Options.of("id", "name", "connectVariants")

    /**
     * Primitive long adapter: a JSON null for id is rejected, not stored.
     */
    val idAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "id")

    val nameAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

    val connectVariantsAdapter = moshi.adapter<String>(String::class.java, emptySet(), "connectVariants")

    override fun fromJson(reader: JsonReader): CameraModelRaw {
        // These nullable locals record whether a key was seen. A required one that is still null
        // after the loop means the key was absent.
        var id: Long? = null
        var name: String? = null
        var connectVariants: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> connectVariants = connectVariantsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"id":7,"name":"X"} gives CameraModelRaw(7, "X", null), while {"name":"X"}
        // fails with a missing-property error for id.
        return CameraModelRaw(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            connectVariants = connectVariants
        )
    }

    override fun toJson(writer: JsonWriter, value: CameraModelRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("connectVariants")
        connectVariantsAdapter.toJson(writer, value.connectVariants)
        writer.endObject()
    }

    override fun toString(): String {
        // 36 = 20 + 1 + 14 + 1, the length of "GeneratedJsonAdapter(CameraModelRaw)".
        return buildString(36) {
            append("GeneratedJsonAdapter")
            append("(")
            append("CameraModelRaw")
            append(")")
        }
    }
}
