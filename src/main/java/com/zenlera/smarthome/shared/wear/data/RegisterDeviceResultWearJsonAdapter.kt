/*
 * Converts RegisterDeviceResultWear to and from a JSON object holding a single boolean key,
 * success. fromJson ignores other keys, throws if success is null and, after closing the object,
 * throws if the key never appeared; toJson writes just that key.
 */
package com.zenlera.smarthome.shared.wear.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterDeviceResultWearJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterDeviceResultWear>() {
    val options: JsonReader.Options = JsonReader.Options.of("success")
    val successAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "success")
    override fun fromJson(reader: JsonReader): RegisterDeviceResultWear {
        reader.beginObject(); var success: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> success = successAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
            }
        }; reader.endObject()
        // If the object had no success key, the error is raised here, after the reader has already
        // passed the closing brace.
        return RegisterDeviceResultWear(success = success ?: throw Util.missingProperty("success", "success", reader))
    }
    override fun toJson(writer: JsonWriter, value: RegisterDeviceResultWear?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject(); writer.name("success"); successAdapter.toJson(writer, value.success); writer.endObject()
    }
    /**
     * The capacity passed to buildString equals the length of the appended text.
     */
    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(RegisterDeviceResultWear)") }
}
