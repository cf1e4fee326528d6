/*
 * Converts StoryEventsRaw to and from a JSON object. fromJson reads each name, matches it by index
 * against options, and decodes the value with the adapter for that field's type. It fails on a
 * required field that is null or missing. toJson writes all five names in a fixed order. The four
 * value adapters are fetched once from the given Moshi, and stringAdapter is shared by platform
 * and storyStatus.
 */
package com.zenlera.smarthome.feature.stories.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoryEventsRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoryEventsRaw>() {
    /**
     * selectName returns the index of a name in this list (appVersionCode 0 through storyStatus
     * 4), so the when branches in fromJson depend on this exact order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "appVersionCode",
            "platform",
            "externalId",
            "placeId",
            "storyStatus"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "appVersionCode",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "platform",
        )

    /**
     * The boxed Long type lets this adapter return null, unlike longAdapter, which is built on
     * primitive long.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "externalId",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "placeId",
        )

    override fun fromJson(reader: JsonReader): StoryEventsRaw {
        // Each local stays null until its name is read, so a null after the loop means the name
        // never appeared.
        var appVersionCode: Int? = null
        var platform: String? = null
        var externalId: Long? = null
        var placeId: Long? = null
        var storyStatus: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options yields -1, and a repeated name simply overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here through unexpectedNull, which is separate from
                // the missingProperty error used for an absent name.
                0 -> appVersionCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "appVersionCode",
                    "appVersionCode",
                    reader
                )
                1 -> platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "platform",
                    "platform",
                    reader
                )
                // There is no null check here, so both a JSON null and a missing name leave
                // externalId null.
                2 -> externalId = nullableLongAdapter.fromJson(reader)
                3 -> placeId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "placeId",
                    "placeId",
                    reader
                )
                4 -> storyStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "storyStatus",
                    "storyStatus",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the next hasNext starts at the following name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The checks run in this order, so {"platform":"a","placeId":7} reports appVersionCode as
        // missing, not storyStatus.
        if (appVersionCode == null) {
            throw Util.missingProperty("appVersionCode", "appVersionCode", reader)
        }
        if (platform == null) {
            throw Util.missingProperty("platform", "platform", reader)
        }
        if (placeId == null) {
            throw Util.missingProperty("placeId", "placeId", reader)
        }
        if (storyStatus == null) {
            throw Util.missingProperty("storyStatus", "storyStatus", reader)
        }

        // Each required value was checked non-null above.
        return StoryEventsRaw(
            appVersionCode = appVersionCode,
            platform = platform,
            externalId = externalId,
            placeId = placeId,
            storyStatus = storyStatus,
        )
    }

    override fun toJson(writer: JsonWriter, value: StoryEventsRaw?) {
        // A top-level null cannot be written here, and callers that need it must wrap this adapter
        // with nullSafe().
        if (value === null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("appVersionCode")
        intAdapter.toJson(writer, value.appVersionCode)
        writer.name("platform")
        stringAdapter.toJson(writer, value.platform)
        writer.name("externalId")
        nullableLongAdapter.toJson(writer, value.externalId)
        writer.name("placeId")
        longAdapter.toJson(writer, value.placeId)
        writer.name("storyStatus")
        stringAdapter.toJson(writer, value.storyStatus)
        writer.endObject()
    }

    /**
     * The capacity 36 equals the length of "GeneratedJsonAdapter(StoryEventsRaw)".
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("StoryEventsRaw").append(')')
    }
}
