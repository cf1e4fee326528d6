/*
 * Converts StoryEventsRaw to and from a JSON object with Moshi. fromJson walks the object's keys
 * and collects the five fields into local nullable variables. It builds the data class only after
 * the whole object is read, so keys can arrive in any order. toJson writes all five keys in a
 * fixed order, using the same per-type adapters.
 */
package com.zenlera.smarthome.shared.stories.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StoryEventsRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoryEventsRaw>() {
    /**
     * The order of these names sets the indexes selectName returns in fromJson, so 0 is
     * appVersionCode and 4 is storyStatus; reordering them breaks the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appVersionCode", "platform",
            "externalId", "placeId", "storyStatus")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "appVersionCode")

    /**
     * Shared by platform and storyStatus, which must both be non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "platform")

    /**
     * Kept apart from stringAdapter so that a JSON null for externalId is accepted instead of
     * rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "externalId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
            emptySet(), "placeId")

    override fun toString(): String = "GeneratedJsonAdapter(StoryEventsRaw)"

    override fun fromJson(reader: JsonReader): StoryEventsRaw {
        var appVersionCode: Int? = null
        var platform: String? = null
        var externalId: String? = null
        var placeId: Long? = null
        var storyStatus: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // A JSON null for a required field stops parsing with Moshi's unexpectedNull error
                // instead of leaving the field unset.
                0 -> appVersionCode = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("appVersionCode", "appVersionCode", reader)
                1 -> platform = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("platform", "platform", reader)
                2 -> externalId = nullableStringAdapter.fromJson(reader)
                3 -> placeId = longAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("placeId", "placeId", reader)
                4 -> storyStatus = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("storyStatus", "storyStatus", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, so an unknown key never
                    // throws the loop off its position.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared throws missingProperty here, while an absent
        // externalId just stays null; for example {"appVersionCode":1,"platform":"a","placeId":5}
        // fails on storyStatus.
        return StoryEventsRaw(
            appVersionCode = appVersionCode ?: throw Util.missingProperty("appVersionCode",
                "appVersionCode", reader),
            platform = platform ?: throw Util.missingProperty("platform", "platform", reader),
            externalId = externalId,
            placeId = placeId ?: throw Util.missingProperty("placeId", "placeId", reader),
            storyStatus = storyStatus ?: throw Util.missingProperty("storyStatus", "storyStatus",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoryEventsRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appVersionCode")
        intAdapter.toJson(writer, value_.appVersionCode)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.name("externalId")
        nullableStringAdapter.toJson(writer, value_.externalId)
        writer.name("placeId")
        longAdapter.toJson(writer, value_.placeId)
        writer.name("storyStatus")
        stringAdapter.toJson(writer, value_.storyStatus)
        writer.endObject()
    }
}
