/*
 * Converts SuggestionRaw to and from a JSON object with Moshi. It keeps two String adapters that
 * differ only in whether a null result is accepted, plus a nullable adapter for the nested
 * SuggestionActionRaw. fromJson fills locals in any key order and skips unknown keys. titleText
 * and iconUrl are enforced, while descriptionText and action stay null when absent or null. toJson
 * always writes all four names, passing optional fields to their nullable adapters even when they
 * are null.
 */
package com.zenlera.smarthome.feature.add.master.repo.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SuggestionRawJsonAdapter(moshi: Moshi) : JsonAdapter<SuggestionRaw>() {
    private val OPTIONS: JsonReader.Options =
        JsonReader.Options.of("titleText", "descriptionText", "iconUrl", "action")
    /**
     * Used for the required titleText and iconUrl.
     */
    private val STRING_ADAPTER: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "titleText")
    /**
     * Its result is stored without a null check, which is what lets descriptionText be null.
     */
    private val NULLABLE_STRING_ADAPTER: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "descriptionText")
    private val NULLABLE_SUGGESTION_ACTION_RAW_ADAPTER: JsonAdapter<SuggestionActionRaw?> =
        moshi.adapter(SuggestionActionRaw::class.java, emptySet(), "action")

    override fun fromJson(reader: JsonReader): SuggestionRaw {
        var titleText: String? = null
        var descriptionText: String? = null
        var iconUrl: String? = null
        var action: SuggestionActionRaw? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(OPTIONS)) {
                0 -> titleText = STRING_ADAPTER.fromJson(reader)
                    ?: throw Util.unexpectedNull("titleText", "titleText", reader)
                // No ?: check here, so {"descriptionText":null} leaves the local null, the same as
                // an absent key.
                1 -> descriptionText = NULLABLE_STRING_ADAPTER.fromJson(reader)
                2 -> iconUrl = STRING_ADAPTER.fromJson(reader)
                    ?: throw Util.unexpectedNull("iconUrl", "iconUrl", reader)
                3 -> action = NULLABLE_SUGGESTION_ACTION_RAW_ADAPTER.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only titleText and iconUrl can fail at this point: an object holding only titleText
        // throws for iconUrl.
        return SuggestionRaw(
            titleText = titleText ?: throw Util.missingProperty("titleText", "titleText", reader),
            descriptionText = descriptionText,
            iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "iconUrl", reader),
            action = action,
        )
    }

    override fun toJson(writer: JsonWriter, suggestionRaw: SuggestionRaw?) {
        if (suggestionRaw == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("titleText")
        STRING_ADAPTER.toJson(writer, suggestionRaw.titleText)
        writer.name("descriptionText")
        NULLABLE_STRING_ADAPTER.toJson(writer, suggestionRaw.descriptionText)
        writer.name("iconUrl")
        STRING_ADAPTER.toJson(writer, suggestionRaw.iconUrl)
        writer.name("action")
        NULLABLE_SUGGESTION_ACTION_RAW_ADAPTER.toJson(writer, suggestionRaw.action)
        writer.endObject()
    }

    /**
     * 35 is the length of the returned text.
     */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(SuggestionRaw)") }
}
