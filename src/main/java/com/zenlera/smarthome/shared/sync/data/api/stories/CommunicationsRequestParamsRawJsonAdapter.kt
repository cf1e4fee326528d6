/*
 * Converts CommunicationsRequestParamsRaw to and from a JSON object of two Int and two String
 * fields, all required. fromJson reads the keys in any order, skips unknown ones and checks for
 * absent keys after the object closes. toJson writes the four keys in declaration order.
 */
package com.zenlera.smarthome.shared.sync.data.api.stories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class CommunicationsRequestParamsRawJsonAdapter(moshi: Moshi) : JsonAdapter<CommunicationsRequestParamsRaw>() {

    private val options: Options = Options.of("appVersionCode", "appId", "appVersion", "platform")
    /**
     * One Int adapter serves both appVersionCode and appId; a number that is not an exact int,
     * such as 1.5 or 3000000000, fails when read.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "appVersionCode")
    /**
     * One String adapter serves both appVersion and platform.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "appVersion")

    override fun fromJson(reader: JsonReader): CommunicationsRequestParamsRaw {
        reader.beginObject()
        var appVersionCode: Int? = null
        var appId: Int? = null
        var appVersion: String? = null
        var platform: String? = null
        while (reader.hasNext()) {
            // The branch indexes follow the order of names in options: appVersionCode is 0, appId
            // is 1, appVersion is 2, platform is 3.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> appVersionCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersionCode", "appVersionCode", reader)
                1 -> appId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appId", "appId", reader)
                2 -> appVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersion", "appVersion", reader)
                3 -> platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform", "platform", reader)
            }
        }
        reader.endObject()
        // The arguments are checked in order, so when both appId and platform are absent the error
        // names appId.
        return CommunicationsRequestParamsRaw(
            appVersionCode = appVersionCode ?: throw Util.missingProperty("appVersionCode", "appVersionCode", reader),
            appId = appId ?: throw Util.missingProperty("appId", "appId", reader),
            appVersion = appVersion ?: throw Util.missingProperty("appVersion", "appVersion", reader),
            platform = platform ?: throw Util.missingProperty("platform", "platform", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CommunicationsRequestParamsRaw?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // The output keys match the input keys, so a written object reads back to an equal value.
        writer.name("appVersionCode"); intAdapter.toJson(writer, value.appVersionCode)
        writer.name("appId"); intAdapter.toJson(writer, value.appId)
        writer.name("appVersion"); stringAdapter.toJson(writer, value.appVersion)
        writer.name("platform"); stringAdapter.toJson(writer, value.platform)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CommunicationsRequestParamsRaw)"
}
