/*
 * Reads and writes a single story screen object as StoryScreenRaw through Moshi, passing nested
 * banner, advertiser and button values to adapters looked up from the constructor's Moshi
 * instance. fromJson gathers each recognised key into a nullable local and ignores unknown keys.
 * It checks the required keys only after the object is closed. toJson writes all eight keys in the
 * options order. Beyond its key table and delegate adapters, the adapter holds no state between
 * calls.
 */
package com.zenlera.smarthome.shared.sync.data.api.stories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StoryScreenRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoryScreenRaw>() {
    /**
     * Indices 0 to 7 in this list are the when branches in fromJson, so the two must change
     * together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "title",
            "text",
            "displayTimeSeconds",
            "theme",
            "banner",
            "advertiser",
            "buttons",
        )

    /**
     * Reads primitive longs and serves both id and displayTimeSeconds.
     */
    private val idAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType,
            emptySet(),
            "id",
        )

    /**
     * Shared by the nullable title and text fields; a JSON null or an absent key leaves either one
     * null.
     */
    private val titleAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    private val themeAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "theme",
        )

    private val bannerAdapter: JsonAdapter<BannerRaw?> =
        moshi.adapter(
            BannerRaw::class.java,
            emptySet(),
            "banner",
        )

    private val advertiserAdapter: JsonAdapter<AdvertiserRaw?> =
        moshi.adapter(
            AdvertiserRaw::class.java,
            emptySet(),
            "advertiser",
        )

    /**
     * Built from a parameterized List type so that Moshi knows the element type at runtime.
     * buttons is required, but an empty array is accepted and gives an empty list.
     */
    private val buttonsAdapter: JsonAdapter<List<ButtonRaw>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ButtonRaw::class.java),
            emptySet(),
            "buttons",
        )

    override fun fromJson(reader: JsonReader): StoryScreenRaw? {
        var id: Long? = null
        var title: String? = null
        var text: String? = null
        var displayTimeSeconds: Long? = null
        var theme: String? = null
        var banner: BannerRaw? = null
        var advertiser: AdvertiserRaw? = null
        var buttons: List<ButtonRaw>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = titleAdapter.fromJson(reader)
                2 -> text = titleAdapter.fromJson(reader)
                // displayTimeSeconds goes through the long adapter as a plain count, so
                // "displayTimeSeconds":5 becomes 5L; a null value is rejected.
                3 -> displayTimeSeconds = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayTimeSeconds", "displayTimeSeconds", reader)
                4 -> theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme", reader)
                5 -> banner = bannerAdapter.fromJson(reader)
                6 -> advertiser = advertiserAdapter.fromJson(reader)
                7 -> buttons = buttonsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttons", "buttons", reader)
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so the name and then its
                    // value are skipped before the next key is read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing id, displayTimeSeconds, theme or buttons key is reported here, after the
        // object has been fully read; absent nullable keys simply stay null.
        return StoryScreenRaw(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title,
            text = text,
            displayTimeSeconds = displayTimeSeconds ?: throw Util.missingProperty("displayTimeSeconds", "displayTimeSeconds", reader),
            theme = theme ?: throw Util.missingProperty("theme", "theme", reader),
            banner = banner,
            advertiser = advertiser,
            buttons = buttons ?: throw Util.missingProperty("buttons", "buttons", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: StoryScreenRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in the options order, whatever order they had when read, so a
        // read-then-write round trip normalises key order.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("text")
        titleAdapter.toJson(writer, value.text)
        writer.name("displayTimeSeconds")
        idAdapter.toJson(writer, value.displayTimeSeconds)
        writer.name("theme")
        themeAdapter.toJson(writer, value.theme)
        writer.name("banner")
        bannerAdapter.toJson(writer, value.banner)
        writer.name("advertiser")
        advertiserAdapter.toJson(writer, value.advertiser)
        writer.name("buttons")
        buttonsAdapter.toJson(writer, value.buttons)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StoryScreenRaw)"
}
