/*
 * Converts SubscriberRaw to and from a JSON object with Moshi. fromJson reads keys in any order
 * into nullable locals, then builds the object, failing when id or name is null or absent. toJson
 * writes all four keys in a fixed order. Unknown keys are skipped, so extra fields in the input do
 * not break parsing.
 */
package com.zenlera.smarthome.shared.sync.data.api.subscriberplace.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriberRawJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriberRaw>() {
    /**
     * selectName returns a key's position in this list, so the when branches 0 to 3 must keep this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accountId", "id", "name",
        "nickName")

    /**
     * Serves both accountId and nickName, since both are nullable strings.
     */
    private val accountIdAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "accountId")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    override fun fromJson(reader: JsonReader): SubscriberRaw {
        var accountId: String? = null
        var id: Long? = null
        var name: String? = null
        var nickName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accountId = accountIdAdapter.fromJson(reader)
                // An explicit JSON null for id is rejected here, separately from a missing key,
                // which is caught only when the object is built.
                1 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                2 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                3 -> nickName = accountIdAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":7,"name":"Hall"} gives accountId and nickName as null, while leaving out
        // "name" fails with missingProperty.
        return SubscriberRaw(
                accountId = accountId,
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                nickName = nickName
        )
    }

    override fun toJson(writer: JsonWriter, value: SubscriberRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountId")
        accountIdAdapter.toJson(writer, value.accountId)
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("nickName")
        accountIdAdapter.toJson(writer, value.nickName)
        writer.endObject()
    }

    /**
     * Capacity 35 is the exact length of the result: 21 characters for GeneratedJsonAdapter(, 13
     * for SubscriberRaw and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SubscriberRaw").append(')')
    }
}
