/*
 * Converts SnapShotResultWear to and from a JSON object with the keys url and bitmap. Each value
 * is handed to a String adapter obtained from the Moshi instance, and the object is built only
 * after the whole JSON object has been read.
 */
package com.zenlera.smarthome.shared.wear.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SnapShotResultWearJsonAdapter(moshi: Moshi) : JsonAdapter<SnapShotResultWear>() {
    /**
     * selectName matches names in this order, so index 0 means url and index 1 means bitmap.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "bitmap")

    private val urlAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java,
            emptySet(), "url")

    /**
     * This uses the same String adapter as url but is typed nullable, so a JSON null for bitmap is
     * kept rather than rejected.
     */
    private val bitmapAdapter: JsonAdapter<String?> = moshi.adapter(kotlin.String::class.java,
            emptySet(), "bitmap")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SnapShotResultWear").append(')') }

    override fun fromJson(reader: JsonReader): SnapShotResultWear {
        var url: String? = null
        var bitmap: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for url throws immediately, while a missing url is only caught after
                // the loop ends.
                0 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                1 -> bitmap = bitmapAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields may arrive in any order. If a name repeats, the last value wins, and bitmap stays
        // null when it is absent.
        return SnapShotResultWear(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            bitmap = bitmap)
    }

    override fun toJson(writer: JsonWriter, value: SnapShotResultWear?) {
        // A null top-level value is refused. Wrapping the adapter with nullSafe lets it accept
        // null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.name("bitmap")
        bitmapAdapter.toJson(writer, value.bitmap)
        writer.endObject()
    }
}
