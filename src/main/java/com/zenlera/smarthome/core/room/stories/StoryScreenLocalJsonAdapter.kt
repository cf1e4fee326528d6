/*
 * Converts StoryScreenLocal to and from a JSON object with Moshi. The adapter fetches a child
 * adapter for each field type from the Moshi instance when it is built, and fromJson and toJson
 * both pass values through those adapters. fromJson collects fields into local nullable variables
 * in whatever order the keys arrive. After the object closes it checks the required fields and
 * builds the screen. toJson writes all eight fields back in a fixed order.
 */
package com.zenlera.smarthome.core.room.stories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StoryScreenLocalJsonAdapter(
    moshi: Moshi
): JsonAdapter<StoryScreenLocal>() {
    /**
     * Each name's position here matches a branch number in fromJson, so adding or reordering names
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title",
        "text", "displayTimeSeconds", "theme", "banner", "buttons", "advertiser")

    /**
     * One adapter serves both id and displayTimeSeconds, since both are Long.
     */
    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    /**
     * This nullable String adapter is used for both title and text.
     */
    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val themeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "theme")

    private val bannerAdapter: JsonAdapter<BannerLocal> = moshi.adapter(BannerLocal::class.java,
        emptySet(), "banner")

    private val buttonsAdapter: JsonAdapter<List<ButtonLocal>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ButtonLocal::class.java),
            emptySet(), "buttons")

    private val advertiserAdapter: JsonAdapter<AdvertiserLocal?> =
        moshi.adapter(AdvertiserLocal::class.java, emptySet(), "advertiser")

    override fun fromJson(reader: JsonReader): StoryScreenLocal {
        var id: Long? = null
        var title: String? = null
        var text: String? = null
        var displayTimeSeconds: Long? = null
        var theme: String? = null
        var banner: BannerLocal? = null
        var buttons: List<ButtonLocal>? = null
        var advertiser: AdvertiserLocal? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of a known key or -1. A repeated key is read again, and
            // the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // A null id stops parsing with an error that names the JSON path, rather than
                // being stored.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = titleAdapter.fromJson(reader)
                2 -> text = titleAdapter.fromJson(reader)
                3 -> displayTimeSeconds = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "displayTimeSeconds", "displayTimeSeconds", reader)
                4 -> theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme",
                    "theme", reader)
                5 -> banner = bannerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("banner",
                    "banner", reader)
                6 -> buttons = buttonsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttons",
                    "buttons", reader)
                // advertiser, like title and text, may be null or absent, and either way it
                // reaches the constructor as null.
                7 -> advertiser = advertiserAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the required fields are checked here. If the key for id, displayTimeSeconds, theme,
        // banner or buttons never appeared, a missing-property error is raised. For example,
        // {"id":1,"theme":"x"} fails on displayTimeSeconds.
        return StoryScreenLocal(
            id ?: throw Util.missingProperty("id", "id", reader),
            title,
            text,
            displayTimeSeconds ?: throw Util.missingProperty("displayTimeSeconds",
                "displayTimeSeconds", reader),
            theme ?: throw Util.missingProperty("theme", "theme", reader),
            banner ?: throw Util.missingProperty("banner", "banner", reader),
            buttons ?: throw Util.missingProperty("buttons", "buttons", reader),
            advertiser
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoryScreenLocal?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null title, text or advertiser goes through its adapter as JSON null. Whether that key
        // and value pair appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("text")
        titleAdapter.toJson(writer, value_.text)
        writer.name("displayTimeSeconds")
        idAdapter.toJson(writer, value_.displayTimeSeconds)
        writer.name("theme")
        themeAdapter.toJson(writer, value_.theme)
        writer.name("banner")
        bannerAdapter.toJson(writer, value_.banner)
        writer.name("buttons")
        buttonsAdapter.toJson(writer, value_.buttons)
        writer.name("advertiser")
        advertiserAdapter.toJson(writer, value_.advertiser)
        writer.endObject()
    }


    override fun toString(): String = "GeneratedJsonAdapter(StoryScreenLocal)"
}
