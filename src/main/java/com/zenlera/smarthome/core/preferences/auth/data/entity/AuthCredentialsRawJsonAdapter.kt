/*
 * Moshi adapter that turns a stored JSON object into AuthCredentialsRaw and back. Reading walks
 * the keys once, matches each against options by index and skips unknown keys. Writing names all
 * four fields in a fixed order. accessToken is the only field that must be present and non-null,
 * and the two expiry fields share one nullable Long adapter.
 */
package com.zenlera.smarthome.core.preferences.auth.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthCredentialsRawJsonAdapter(moshi: Moshi) : JsonAdapter<AuthCredentialsRaw>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("accessToken", "accessExpiresIn", "refreshToken", "refreshExpiresIn")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accessToken")

    /**
     * javaObjectType asks for the boxed Long, so a JSON null reads as null instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "accessExpiresIn")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "refreshToken")

    override fun toString(): String = "GeneratedJsonAdapter(AuthCredentialsRaw)"

    override fun fromJson(reader: JsonReader): AuthCredentialsRaw {
        var accessToken: String? = null
        var accessExpiresIn: Long? = null
        var refreshToken: String? = null
        var refreshExpiresIn: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a null value fails here, while a missing key fails later at
                // the constructor call, so the two cases give different messages.
                0 -> accessToken = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'accessToken' was null at ${reader.path}")
                1 -> accessExpiresIn = nullableLongAdapter.fromJson(reader)
                2 -> refreshToken = nullableStringAdapter.fromJson(reader)
                3 -> refreshExpiresIn = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // stored JSON do not stop reading.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AuthCredentialsRaw(
            accessToken = accessToken
                ?: throw JsonDataException("Required value 'accessToken' missing at ${reader.path}"),
            accessExpiresIn = accessExpiresIn,
            refreshToken = refreshToken,
            refreshExpiresIn = refreshExpiresIn,
        )
    }

    /**
     * Null is refused rather than written; callers that need null support wrap the adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: AuthCredentialsRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessToken")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("accessExpiresIn")
        nullableLongAdapter.toJson(writer, value.accessExpiresIn)
        writer.name("refreshToken")
        nullableStringAdapter.toJson(writer, value.refreshToken)
        writer.name("refreshExpiresIn")
        nullableLongAdapter.toJson(writer, value.refreshExpiresIn)
        writer.endObject()
    }
}
