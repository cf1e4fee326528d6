/*
 * Reads and writes LegacyAuthCredentialsWear as a JSON object with the keys accessToken,
 * expiresIn, refreshToken and refreshExpiresIn. fromJson matches each key against options and
 * hands its value to a delegate adapter obtained from the Moshi instance at construction. It
 * builds the object only after endObject. toJson writes all four keys in that fixed order. Only
 * accessToken is required; the other three accept absence or JSON null.
 */
package com.zenlera.smarthome.shared.wear.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LegacyAuthCredentialsWearJsonAdapter(moshi: Moshi) : JsonAdapter<LegacyAuthCredentialsWear>() {
    /**
     * selectName returns a name's position in this list, so the order here fixes the numbers that
     * the when branches in fromJson use.
     */
    val options: JsonReader.Options = JsonReader.Options.of("accessToken", "expiresIn", "refreshToken", "refreshExpiresIn")
    val accessTokenAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accessToken")
    /**
     * This boxed Long adapter is shared by expiresIn and refreshExpiresIn, so a JSON null reads as
     * null instead of failing.
     */
    val expiresInAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "expiresIn")
    val refreshTokenAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "refreshToken")

    override fun fromJson(reader: JsonReader): LegacyAuthCredentialsWear {
        reader.beginObject()
        var accessToken: String? = null
        var expiresIn: Long? = null
        var refreshToken: String? = null
        var refreshExpiresIn: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A repeated key overwrites the earlier value. An explicit null throws here, while
                // the reader is still on that value.
                0 -> accessToken = accessTokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken", "accessToken", reader)
                1 -> expiresIn = expiresInAdapter.fromJson(reader)
                2 -> refreshToken = refreshTokenAdapter.fromJson(reader)
                3 -> refreshExpiresIn = expiresInAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return LegacyAuthCredentialsWear(
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken", reader),
            expiresIn = expiresIn,
            refreshToken = refreshToken,
            refreshExpiresIn = refreshExpiresIn
        )
    }

    override fun toJson(writer: JsonWriter, value: LegacyAuthCredentialsWear?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject(); writer.name("accessToken"); accessTokenAdapter.toJson(writer, value.accessToken)
        writer.name("expiresIn"); expiresInAdapter.toJson(writer, value.expiresIn)
        writer.name("refreshToken"); refreshTokenAdapter.toJson(writer, value.refreshToken)
        writer.name("refreshExpiresIn"); expiresInAdapter.toJson(writer, value.refreshExpiresIn); writer.endObject()
    }

    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(LegacyAuthCredentialsWear)") }
}
