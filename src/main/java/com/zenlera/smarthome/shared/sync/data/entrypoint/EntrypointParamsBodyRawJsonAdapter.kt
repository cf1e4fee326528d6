/*
 * Serializes EntrypointParamsBodyRaw to JSON and parses it back with Moshi. Four value adapters
 * are shared across the twelve properties by type: Int, non-null String, nullable String and
 * Boolean. fromJson fills nullable locals as keys arrive in any order and then constructs the
 * object. Each of the ten required fields is therefore checked twice: for an explicit null while
 * reading and for absence at the end.
 */
package com.zenlera.smarthome.shared.sync.data.entrypoint

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EntrypointParamsBodyRawJsonAdapter(moshi: Moshi) :
        JsonAdapter<EntrypointParamsBodyRaw>() {
    /**
     * selectName returns a matched key's position here, so index 0 is appVersionCode and 11 is
     * macAddress; reordering the list without renumbering the when branches would put values into
     * the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appVersionCode", "installationId",
        "appId", "appVersion", "platform", "pushToken", "isDevelop", "deviceManufacturer",
        "deviceModelName", "osVersion", "deviceId", "macAddress")

    /**
     * Shared by appVersionCode and appId, and looked up once per adapter instance rather than on
     * every read.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "appVersionCode")

    /**
     * Used for all seven required string properties, from installationId through deviceId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "installationId")

    /**
     * Used for pushToken and macAddress, where a JSON null is kept as Kotlin null instead of
     * raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "pushToken")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isDevelop")

    override fun fromJson(reader: JsonReader): EntrypointParamsBodyRaw {
        // Locals start as null so that a missing key can be detected after the loop; a key
        // repeated in the input overwrites the earlier value.
        var appVersionCode: Int? = null
        var installationId: String? = null
        var appId: Int? = null
        var appVersion: String? = null
        var platform: String? = null
        var pushToken: String? = null
        var isDevelop: Boolean? = null
        var deviceManufacturer: String? = null
        var deviceModelName: String? = null
        var osVersion: String? = null
        var deviceId: String? = null
        var macAddress: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: "appVersionCode": null throws unexpectedNull naming appVersionCode,
                // whereas leaving the key out reaches missingProperty in the constructor call
                // below.
                0 -> appVersionCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersionCode", "appVersionCode", reader)
                1 -> installationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("installationId", "installationId", reader)
                2 -> appId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appId", "appId", reader)
                3 -> appVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersion", "appVersion", reader)
                4 -> platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform", "platform", reader)
                // There is no elvis here because null is a valid pushToken.
                5 -> pushToken = nullableStringAdapter.fromJson(reader)
                6 -> isDevelop = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDevelop", "isDevelop", reader)
                7 -> deviceManufacturer = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("deviceManufacturer", "deviceManufacturer", reader)
                8 -> deviceModelName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("deviceModelName", "deviceModelName", reader)
                9 -> osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osVersion", "osVersion", reader)
                10 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "deviceId", reader)
                11 -> macAddress = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // For an unrecognized key, both its name and its whole value, including any
                    // nested array or object, are consumed so the loop stays aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        // endObject follows the loop so the reader is left positioned after this object for any
        // enclosing adapter.
        reader.endObject()
        // Arguments are evaluated in order, so when several required keys are missing the error
        // names the first one in this list, for example appVersionCode before deviceId.
        return EntrypointParamsBodyRaw(
                appVersionCode = appVersionCode ?: throw Util.missingProperty("appVersionCode",
                        "appVersionCode", reader),
                installationId = installationId ?: throw Util.missingProperty("installationId",
                        "installationId", reader),
                appId = appId ?: throw Util.missingProperty("appId", "appId", reader),
                appVersion = appVersion ?: throw Util.missingProperty("appVersion", "appVersion",
                        reader),
                platform = platform ?: throw Util.missingProperty("platform", "platform", reader),
                pushToken = pushToken,
                isDevelop = isDevelop ?: throw Util.missingProperty("isDevelop", "isDevelop",
                        reader),
                deviceManufacturer = deviceManufacturer ?: throw
                        Util.missingProperty("deviceManufacturer", "deviceManufacturer", reader),
                deviceModelName = deviceModelName ?: throw
                        Util.missingProperty("deviceModelName", "deviceModelName", reader),
                osVersion = osVersion ?: throw Util.missingProperty("osVersion", "osVersion",
                        reader),
                deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
                macAddress = macAddress
        )
    }

    /**
     * Only non-null values are written; nullable output needs the nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value: EntrypointParamsBodyRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output key order follows the property order, whatever order the keys had when parsed.
        writer.beginObject()
        writer.name("appVersionCode")
        intAdapter.toJson(writer, value.appVersionCode)
        writer.name("installationId")
        stringAdapter.toJson(writer, value.installationId)
        writer.name("appId")
        intAdapter.toJson(writer, value.appId)
        writer.name("appVersion")
        stringAdapter.toJson(writer, value.appVersion)
        writer.name("platform")
        stringAdapter.toJson(writer, value.platform)
        writer.name("pushToken")
        // Whether a null pushToken appears as null or is dropped depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.pushToken)
        writer.name("isDevelop")
        booleanAdapter.toJson(writer, value.isDevelop)
        writer.name("deviceManufacturer")
        stringAdapter.toJson(writer, value.deviceManufacturer)
        writer.name("deviceModelName")
        stringAdapter.toJson(writer, value.deviceModelName)
        writer.name("osVersion")
        stringAdapter.toJson(writer, value.osVersion)
        writer.name("deviceId")
        stringAdapter.toJson(writer, value.deviceId)
        writer.name("macAddress")
        nullableStringAdapter.toJson(writer, value.macAddress)
        writer.endObject()
    }

    /**
     * 45 is the exact length of the result: 21 characters of prefix, 23 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("EntrypointParamsBodyRaw").append(')')
    }
}
