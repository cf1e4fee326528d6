/*
 * Reads and writes CameraModelRaw as a JSON object with five optional keys, each routed through a
 * type adapter looked up once at construction. fromJson skips unknown keys and builds the object
 * from whatever it saw, so absent or null keys just stay null and this adapter never reports a
 * missing field. toJson writes all five keys in a fixed order.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.addMaster.repo.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CameraModelRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CameraModelRaw>() {

    /**
     * Positions 0 to 4 here are the selectName results handled in fromJson, so this order must
     * stay in step with those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("modelId",
            "modelName",
            "marketUrl",
            "imageUrl",
            "capabilities")

    /**
     * The boxed Long type is requested so that a JSON null for modelId comes back as null.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
            emptySet(), "modelId")

    /**
     * This adapter is shared by modelName, marketUrl and imageUrl.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "modelName")

    /**
     * The adapter is requested for List<String> as a parameterized type so that the lookup keeps
     * the element type.
     */
    private val listAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "capabilities")

    /**
     * 36 is the exact length of the result: 21 characters for the prefix, 14 for the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CameraModelRaw").append(')')
    }

    override fun fromJson(reader: JsonReader): CameraModelRaw {
        var modelId: Long? = null
        var modelName: String? = null
        var marketUrl: String? = null
        var imageUrl: String? = null
        var capabilities: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // No null check is made here: a null value is stored as is, and a repeated key
                // overwrites the slot so the last value wins.
                0 -> modelId = this.longAdapter.fromJson(reader)
                1 -> modelName = this.stringAdapter.fromJson(reader)
                2 -> marketUrl = this.stringAdapter.fromJson(reader)
                3 -> imageUrl = this.stringAdapter.fromJson(reader)
                4 -> capabilities = this.listAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CameraModelRaw(
                modelId = modelId,
                modelName = modelName,
                marketUrl = marketUrl,
                imageUrl = imageUrl,
                capabilities = capabilities
        )
    }

    override fun toJson(writer: JsonWriter, value: CameraModelRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are handed to the writer as nulls, and whether they appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("modelId")
        this.longAdapter.toJson(writer, value.modelId)
        writer.name("modelName")
        this.stringAdapter.toJson(writer, value.modelName)
        writer.name("marketUrl")
        this.stringAdapter.toJson(writer, value.marketUrl)
        writer.name("imageUrl")
        this.stringAdapter.toJson(writer, value.imageUrl)
        writer.name("capabilities")
        this.listAdapter.toJson(writer, value.capabilities)
        writer.endObject()
    }
}
