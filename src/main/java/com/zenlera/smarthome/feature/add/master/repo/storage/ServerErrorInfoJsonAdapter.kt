/*
 * Reads and writes ServerErrorInfo as a JSON object through Moshi. Each field's value goes to a
 * nested adapter that is fetched once from the Moshi instance when this adapter is built. fromJson
 * accepts the names in any order, maps each to an index through the option table and stores values
 * in local nullables. Only after the object closes does it check which required fields are absent.
 * toJson writes the same four names in a fixed order. titleText, descriptionText and suggestions
 * must be present and non-null, while action may be null or missing.
 */
package com.zenlera.smarthome.feature.add.master.repo.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ServerErrorInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ServerErrorInfo>() {
    /**
     * The name order sets the indices that fromJson switches on, titleText 0 through suggestions
     * 3, so reordering here without changing the branches sends values to the wrong fields.
     */
    private val OPTIONS: JsonReader.Options =
        JsonReader.Options.of("titleText", "descriptionText", "action", "suggestions")
    /**
     * Shared by titleText and descriptionText.
     */
    private val STRING_ADAPTER: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "titleText")
    private val NULLABLE_ACTION_RAW_ADAPTER: JsonAdapter<ActionRaw?> =
        moshi.adapter(ActionRaw::class.java, emptySet(), "action")
    private val LIST_SUGGESTION_RAW_ADAPTER: JsonAdapter<List<SuggestionRaw>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SuggestionRaw::class.java), emptySet(), "suggestions")

    override fun fromJson(reader: JsonReader): ServerErrorInfo {
        var titleText: String? = null
        var descriptionText: String? = null
        var action: ActionRaw? = null
        var suggestions: List<SuggestionRaw>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(OPTIONS)) {
                // An explicit JSON null throws here at once, unlike an absent key, which fails
                // only after the loop.
                0 -> titleText = STRING_ADAPTER.fromJson(reader)
                    ?: throw Util.unexpectedNull("titleText", "titleText", reader)
                1 -> descriptionText = STRING_ADAPTER.fromJson(reader)
                    ?: throw Util.unexpectedNull("descriptionText", "descriptionText", reader)
                // No null check, so a JSON null for action leaves the local null, the same as an
                // absent key.
                2 -> action = NULLABLE_ACTION_RAW_ADAPTER.fromJson(reader)
                3 -> suggestions = LIST_SUGGESTION_RAW_ADAPTER.fromJson(reader)
                    ?: throw Util.unexpectedNull("suggestions", "suggestions", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key seen twice keeps its last value, since each branch overwrites the local: for
        // {"titleText":"A","titleText":"B",...} the result has titleText B.
        return ServerErrorInfo(
            titleText = titleText ?: throw Util.missingProperty("titleText", "titleText", reader),
            descriptionText = descriptionText
                ?: throw Util.missingProperty("descriptionText", "descriptionText", reader),
            action = action,
            suggestions = suggestions ?: throw Util.missingProperty("suggestions", "suggestions", reader)
        )
    }

    override fun toJson(writer: JsonWriter, serverErrorInfo: ServerErrorInfo?) {
        if (serverErrorInfo == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("titleText")
        STRING_ADAPTER.toJson(writer, serverErrorInfo.titleText)
        writer.name("descriptionText")
        STRING_ADAPTER.toJson(writer, serverErrorInfo.descriptionText)
        writer.name("action")
        NULLABLE_ACTION_RAW_ADAPTER.toJson(writer, serverErrorInfo.action)
        writer.name("suggestions")
        LIST_SUGGESTION_RAW_ADAPTER.toJson(writer, serverErrorInfo.suggestions)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(ServerErrorInfo)") }
}
