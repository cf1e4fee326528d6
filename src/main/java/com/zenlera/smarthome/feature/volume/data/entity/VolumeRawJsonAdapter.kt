/*
 * Reads and writes VolumeRaw as a JSON object with four keys, passing each value to a Moshi
 * adapter for Int or List<Int>. fromJson stores values in nullable locals while it walks the
 * object and builds VolumeRaw only after the object is closed, so key order in the input does not
 * matter. A JSON null for any key fails at once, a missing key fails at construction, and unknown
 * keys are skipped. toJson writes the four keys in a fixed order and rejects a null value.
 */
package com.zenlera.smarthome.feature.volume.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VolumeRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VolumeRaw>() {

    /**
     * The order here sets the indices that selectName returns and fromJson matches: 0 is
     * microphoneVolume, up to 3 for speakerVolumeRange.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "microphoneVolume",
        "speakerVolume",
        "microphoneVolumeRange",
        "speakerVolumeRange",
    )

    /**
     * One Int adapter serves both volume fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "microphoneVolume",
    )

    /**
     * The element type must be the boxed Integer class, because a Java parameterized type cannot
     * take a primitive argument.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Int::class.javaObjectType
        ),
        emptySet(),
        "microphoneVolumeRange",
    )

    override fun fromJson(reader: JsonReader): VolumeRaw {
        var microphoneVolume: Int? = null
        var speakerVolume: Int? = null
        var microphoneVolumeRange: List<Int>? = null
        var speakerVolumeRange: List<Int>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a known key or -1 for any other key. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> microphoneVolume = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("microphoneVolume", "microphoneVolume", reader)
                1 -> speakerVolume = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("speakerVolume", "speakerVolume", reader)
                2 -> microphoneVolumeRange = listOfIntAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "microphoneVolumeRange",
                        "microphoneVolumeRange",
                        reader
                    )
                3 -> speakerVolumeRange = listOfIntAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("speakerVolumeRange", "speakerVolumeRange", reader)
                -1 -> {
                    // Unknown entries are dropped whole. For {"speakerVolume":5,"gain":1}, gain is
                    // skipped, and construction then fails because microphoneVolume was never set.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys are found only here, after endObject, so the error names the first absent
        // field in constructor order.
        return VolumeRaw(
            microphoneVolume = microphoneVolume
                ?: throw Util.missingProperty("microphoneVolume", "microphoneVolume", reader),
            speakerVolume = speakerVolume
                ?: throw Util.missingProperty("speakerVolume", "speakerVolume", reader),
            microphoneVolumeRange = microphoneVolumeRange
                ?: throw Util.missingProperty(
                    "microphoneVolumeRange",
                    "microphoneVolumeRange",
                    reader
                ),
            speakerVolumeRange = speakerVolumeRange
                ?: throw Util.missingProperty("speakerVolumeRange", "speakerVolumeRange", reader)
        )
    }

    /**
     * To write null, callers must wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: VolumeRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("microphoneVolume")
        intAdapter.toJson(writer, value.microphoneVolume)
        writer.name("speakerVolume")
        intAdapter.toJson(writer, value.speakerVolume)
        writer.name("microphoneVolumeRange")
        listOfIntAdapter.toJson(writer, value.microphoneVolumeRange)
        writer.name("speakerVolumeRange")
        listOfIntAdapter.toJson(writer, value.speakerVolumeRange)
        writer.endObject()
    }

    /**
     * The capacity of 31 equals the text length: a 21-character prefix, the 9-character type name
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("VolumeRaw").append(')')
    }
}
