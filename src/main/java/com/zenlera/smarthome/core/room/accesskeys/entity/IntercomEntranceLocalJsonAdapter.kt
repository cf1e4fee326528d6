/*
 * Converts IntercomEntranceLocal to and from a JSON object with the keys id, name and state.
 * fromJson reads the keys in any order, and toJson writes them in that fixed order. The options
 * table maps each key to an index that fromJson switches on. The three per-field adapters are
 * obtained once from the Moshi instance at construction and do the value conversion both ways. id
 * and name are required and may not be null, while state may be absent or null.
 */
package com.zenlera.smarthome.core.room.accesskeys.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST")
class IntercomEntranceLocalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IntercomEntranceLocal>() {
    /**
     * selectName returns indices in this order: 0 is id, 1 is name and 2 is state, so the when
     * branches below depend on it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "state")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")

    private val nameAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val stateAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "state")

    override fun fromJson(reader: JsonReader): IntercomEntranceLocal {
        var id: Long? = null
        var name: String? = null
        var state: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key overwrites the value read earlier.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )
                1 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader
                )

                2 -> state = stateAdapter.fromJson(reader)

                -1 -> {
                    // selectName leaves an unmatched name unread, so skipName must come before
                    // skipValue; for example, an extra key "floor":3 is dropped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object lacking id or name, such as {} or {"id":1}, passes the loop but fails here
        // with missingProperty, while an absent state simply stays null.
        return IntercomEntranceLocal(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            state = state
        )
    }

    override fun toJson(writer: JsonWriter, value: IntercomEntranceLocal?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("state")
        stateAdapter.toJson(writer, value.state)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IntercomEntranceLocal)"
}
