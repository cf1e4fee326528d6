/*
 * Reads and writes NtkChatActionLocal as a JSON object with the keys label, payload and url.
 * fromJson collects fields in any order and tracks in a bit mask whether url appeared. When url
 * was present it builds the object through the ordinary constructor; when url was absent it uses
 * the Kotlin default-argument constructor, found by reflection, so that the declared default for
 * url applies. That reflected constructor is looked up once and kept in cachedConstructor for
 * later calls. toJson writes all three names in declared order.
 */
package com.zenlera.smarthome.core.room.chat.ntk.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NtkChatActionLocalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NtkChatActionLocal>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "label",
            "payload",
            "url"
        )

    /**
     * This one adapter serves both label and payload, since both are non-null String fields.
     */
    private val labelAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "label"
        )

    private val urlAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "url"
        )

    override fun fromJson(reader: JsonReader): NtkChatActionLocal {
        var label: String? = null
        var payload: String? = null
        var url: String? = null
        // The mask holds one bit per constructor parameter, and -1 has every bit set, meaning the
        // default is used for every parameter that has one. Only url has a default, at bit 2
        // (value 4).
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {
                    label = labelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "label",
                            "label",
                            reader
                        )
                }

                1 -> {
                    // A JSON null for payload is rejected at once rather than at the
                    // missing-property check after the loop.
                    payload = labelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "payload",
                            "payload",
                            reader
                        )
                }

                2 -> {
                    url = urlAdapter.fromJson(reader)

                    // Clear the default bit of the third parameter: url was given
                    mask = mask and 0xfffffffb.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A mask equal to -5 means url was present, even as JSON null, so every value is known and
        // the plain constructor is enough. For example, {"label":"Open","payload":"p","url":null}
        // lands here with url set to null.
        if (mask == 0xfffffffb.toInt()) {
            return NtkChatActionLocal(
                label = label ?: throw Util.missingProperty(
                    "label",
                    "label",
                    reader
                ),
                payload = payload ?: throw Util.missingProperty(
                    "payload",
                    "payload",
                    reader
                ),
                url = url
            )
        }

        // This point is reached only when url was absent and the mask is still -1. The synthetic
        // constructor takes the three values plus the mask and a marker, and it ignores the bits
        // for label and payload because those parameters have no default.
        val constructor: Constructor<NtkChatActionLocal> = cachedConstructor
            ?: NtkChatActionLocal::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }

        // A missing label or payload still throws here, before newInstance runs. url is passed as
        // null and replaced by its declared default because bit 2 is set.
        @Suppress("UNCHECKED_CAST")
        return constructor.newInstance(
            label ?: throw Util.missingProperty(
                "label",
                "label",
                reader
            ),
            payload ?: throw Util.missingProperty(
                "payload",
                "payload",
                reader
            ),
            url,
            mask,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NtkChatActionLocal?
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() " +
                "to write nullable values."
            )
        }
        writer.beginObject()

        writer.name("label")
        labelAdapter.toJson(
            writer,
            value.label
        )

        writer.name("payload")
        labelAdapter.toJson(
            writer,
            value.payload
        )

        // url is written even when it is null, and whether the key then appears in the output
        // depends on how the writer handles nulls.
        writer.name("url")
        urlAdapter.toJson(
            writer,
            value.url
        )

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(NtkChatActionLocal)"

    /**
     * The field is volatile so that a constructor stored by one thread is seen by others.
     * Concurrent first calls may each do the lookup and store an equal result.
     */
    @Volatile
    private var cachedConstructor:
        Constructor<NtkChatActionLocal>? = null
}
