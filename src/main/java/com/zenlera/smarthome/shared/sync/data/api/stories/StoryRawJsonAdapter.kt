/*
 * Converts one story JSON object to and from StoryRaw with Moshi, handing nested banner and screen
 * values to adapters taken from the Moshi instance passed to the constructor. Reading accepts keys
 * in any order and stores each known value in a local variable. It skips unknown keys and builds
 * StoryRaw only after the closing brace, so required keys are checked once the whole object has
 * been consumed. Writing emits all seven keys in the same fixed order as the options table.
 */
package com.zenlera.smarthome.shared.sync.data.api.stories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StoryRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoryRaw>() {
    /**
     * Positions 0 to 6 in this table are the branch numbers that selectName returns to fromJson,
     * so reordering or inserting a name must be mirrored in the when.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "title",
            "type",
            "theme",
            "banner",
            "externalId",
            "screens",
        )

    /**
     * Built for the primitive long type, so id is read as a JSON number and a null for it is
     * rejected.
     */
    private val idAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType,
            emptySet(),
            "id",
        )

    /**
     * Shared by title and externalId, since both are nullable strings.
     */
    private val titleAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    /**
     * Shared by type and theme; fromJson treats both as required, so a null from either fails.
     */
    private val typeAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "type",
        )

    private val bannerAdapter: JsonAdapter<BannerRaw?> =
        moshi.adapter(
            BannerRaw::class.java,
            emptySet(),
            "banner",
        )

    private val screensAdapter: JsonAdapter<List<StoryScreenRaw>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, StoryScreenRaw::class.java),
            emptySet(),
            "screens",
        )

    override fun fromJson(reader: JsonReader): StoryRaw? {
        var id: Long? = null
        var title: String? = null
        var type: String? = null
        var theme: String? = null
        var banner: BannerRaw? = null
        var externalId: String? = null
        var screens: List<StoryScreenRaw>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier local, so its last occurrence wins.
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = titleAdapter.fromJson(reader)
                2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> theme = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme", reader)
                4 -> banner = bannerAdapter.fromJson(reader)
                5 -> externalId = titleAdapter.fromJson(reader)
                6 -> screens = screensAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screens", "screens", reader)
                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so both the name
                    // and its value must be skipped to keep the reader aligned; for example, an
                    // "extra":1 entry is dropped and the loop goes on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys that never appeared fail here with missingProperty, while a key that was
        // present but null already failed with unexpectedNull; for example,
        // {"id":5,"type":"a","theme":"b","screens":[]} yields a StoryRaw with a null title, banner
        // and externalId and an empty screens list.
        return StoryRaw(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title,
            type = type ?: throw Util.missingProperty("type", "type", reader),
            theme = theme ?: throw Util.missingProperty("theme", "theme", reader),
            banner = banner,
            externalId = externalId,
            screens = screens ?: throw Util.missingProperty("screens", "screens", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: StoryRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nullable fields go to their adapters as null, and whether their keys then appear depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("theme")
        typeAdapter.toJson(writer, value.theme)
        writer.name("banner")
        bannerAdapter.toJson(writer, value.banner)
        writer.name("externalId")
        titleAdapter.toJson(writer, value.externalId)
        writer.name("screens")
        screensAdapter.toJson(writer, value.screens)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StoryRaw)"
}
