/*
 * Converts CommunicationsRaw to and from a JSON object with a single required stories array. Each
 * element goes to whatever adapter Moshi resolves for StoryRaw.
 */
package com.zenlera.smarthome.shared.sync.data.api.stories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CommunicationsRawJsonAdapter(moshi: Moshi) : JsonAdapter<CommunicationsRaw>() {

    private val options: Options = Options.of("stories")

    /**
     * Types.newParameterizedType builds the full List<StoryRaw> type, because the List class alone
     * would lose the element type to erasure.
     */
    private val storiesAdapter: JsonAdapter<List<StoryRaw>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, StoryRaw::class.java),
        emptySet(),
        "stories",
    )

    override fun fromJson(reader: JsonReader): CommunicationsRaw {
        reader.beginObject()
        var stories: List<StoryRaw>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // An empty array gives an empty list. A JSON null throws here, and a missing key
                // throws after endObject.
                0 -> stories = storiesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("stories", "stories", reader)
            }
        }
        reader.endObject()
        return CommunicationsRaw(stories = stories ?: throw Util.missingProperty("stories", "stories", reader))
    }

    override fun toJson(writer: JsonWriter, value: CommunicationsRaw?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // The list is handed whole to storiesAdapter, which writes it as a JSON array.
        writer.name("stories"); storiesAdapter.toJson(writer, value.stories)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CommunicationsRaw)"
}
