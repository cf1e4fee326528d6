/*
 * Serializes RegisterDeviceRequestDataWear to and from a flat JSON object of twelve keys that
 * match the property names one to one. Four delegate adapters cover all twelve fields: one for
 * Int, one for non-null String, one for nullable String and one for Boolean, so several keys share
 * an adapter instance. fromJson reads keys in any order into nullable locals, skips unknown keys,
 * and only after endObject checks that the ten required values arrived; pushToken and macAddress
 * may be missing or null. toJson writes all twelve keys in the declared order.
 */
package com.zenlera.smarthome.shared.wear.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterDeviceRequestDataWearJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterDeviceRequestDataWear>() {
    /**
     * Each name's position here is the index selectName returns, and the when branches in fromJson
     * rely on it; inserting a name in the middle shifts every later branch.
     */
    val options: JsonReader.Options = JsonReader.Options.of("appVersionCode", "installationId", "appId", "appVersion", "platform", "pushToken", "isDevelop", "deviceManufacturer", "deviceModelName", "osVersion", "deviceId", "macAddress")
    /**
     * This adapter is used for both appVersionCode and appId.
     */
    val appVersionCodeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "appVersionCode")
    /**
     * This non-null String adapter is shared by installationId, appVersion, platform,
     * deviceManufacturer, deviceModelName, osVersion and deviceId.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "installationId")
    /**
     * This nullable String adapter is shared by pushToken and macAddress; a JSON null reads back
     * as null.
     */
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "pushToken")
    val isDevelopAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isDevelop")
    override fun fromJson(reader: JsonReader): RegisterDeviceRequestDataWear {
        reader.beginObject(); var appVersionCode: Int? = null; var installationId: String? = null; var appId: Int? = null
        var appVersion: String? = null; var platform: String? = null; var pushToken: String? = null
        var isDevelop: Boolean? = null; var deviceManufacturer: String? = null; var deviceModelName: String? = null
        var osVersion: String? = null; var deviceId: String? = null; var macAddress: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A key that repeats overwrites the earlier value. An explicit JSON null for a
                // required field throws immediately, naming both the property and the JSON key.
                0 -> appVersionCode = appVersionCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersionCode", "appVersionCode", reader)
                1 -> installationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("installationId", "installationId", reader)
                2 -> appId = appVersionCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appId", "appId", reader)
                3 -> appVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersion", "appVersion", reader)
                4 -> platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform", "platform", reader)
                5 -> pushToken = nullableStringAdapter.fromJson(reader)
                6 -> isDevelop = isDevelopAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDevelop", "isDevelop", reader)
                7 -> deviceManufacturer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceManufacturer", "deviceManufacturer", reader)
                8 -> deviceModelName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceModelName", "deviceModelName", reader)
                9 -> osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osVersion", "osVersion", reader)
                10 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "deviceId", reader)
                11 -> macAddress = nullableStringAdapter.fromJson(reader)
            }
        }; reader.endObject()
        // Required values are checked in argument order, so JSON missing both appId and osVersion
        // reports appId. The whole object has already been consumed when this throws.
        return RegisterDeviceRequestDataWear(
            appVersionCode = appVersionCode ?: throw Util.missingProperty("appVersionCode", "appVersionCode", reader),
            installationId = installationId ?: throw Util.missingProperty("installationId", "installationId", reader),
            appId = appId ?: throw Util.missingProperty("appId", "appId", reader),
            appVersion = appVersion ?: throw Util.missingProperty("appVersion", "appVersion", reader),
            platform = platform ?: throw Util.missingProperty("platform", "platform", reader),
            pushToken = pushToken,
            isDevelop = isDevelop ?: throw Util.missingProperty("isDevelop", "isDevelop", reader),
            deviceManufacturer = deviceManufacturer ?: throw Util.missingProperty("deviceManufacturer", "deviceManufacturer", reader),
            deviceModelName = deviceModelName ?: throw Util.missingProperty("deviceModelName", "deviceModelName", reader),
            osVersion = osVersion ?: throw Util.missingProperty("osVersion", "osVersion", reader),
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
            macAddress = macAddress
        )
    }
    override fun toJson(writer: JsonWriter, value: RegisterDeviceRequestDataWear?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject(); writer.name("appVersionCode"); appVersionCodeAdapter.toJson(writer, value.appVersionCode)
        writer.name("installationId"); stringAdapter.toJson(writer, value.installationId)
        writer.name("appId"); appVersionCodeAdapter.toJson(writer, value.appId)
        writer.name("appVersion"); stringAdapter.toJson(writer, value.appVersion)
        writer.name("platform"); stringAdapter.toJson(writer, value.platform)
        // Nullable values reach the writer as null. With serializeNulls off, JsonWriter drops the
        // key as well, so the output can have fewer than twelve keys.
        writer.name("pushToken"); nullableStringAdapter.toJson(writer, value.pushToken)
        writer.name("isDevelop"); isDevelopAdapter.toJson(writer, value.isDevelop)
        writer.name("deviceManufacturer"); stringAdapter.toJson(writer, value.deviceManufacturer)
        writer.name("deviceModelName"); stringAdapter.toJson(writer, value.deviceModelName)
        writer.name("osVersion"); stringAdapter.toJson(writer, value.osVersion)
        writer.name("deviceId"); stringAdapter.toJson(writer, value.deviceId)
        writer.name("macAddress"); nullableStringAdapter.toJson(writer, value.macAddress); writer.endObject()
    }
    override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(RegisterDeviceRequestDataWear)") }
}
