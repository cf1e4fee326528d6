/*
 * Reads and writes SubscriberNotificationRaw by position in the names table. fromJson first
 * collects every known key's raw JSON value, then casts each one at the end, failing on required
 * fields that are missing or of the wrong type. toJson lists the fields in the same order and
 * writes each through a generic Any adapter. The names array, the constructor indices and the
 * toJson list must keep one order.
 */
package com.zenlera.smarthome.shared.push.registration.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriberNotificationRawJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriberNotificationRaw>() {
    /**
     * Index i here is slot i in the read array and element i in the write list; reordering one
     * without the others mixes up fields.
     */
    private val names = arrayOf(
        "appVersionCode", "installationId", "appId", "appVersion", "operationSystem", "pushToken", "isDeveloperApp",
        "deviceManufacturer", "deviceModelName", "deviceOsVersion", "deviceId", "deviceMacAddress", "applicationType",
    )
    /**
     * selectName returns the index in this array, or -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*names)
    /**
     * Writes each value by its runtime type, which covers the Int, String and Boolean fields with
     * one adapter.
     */
    private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java)

    override fun toString(): String = "GeneratedJsonAdapter(SubscriberNotificationRaw)"

    override fun fromJson(reader: JsonReader): SubscriberNotificationRaw {
        // Slots stay null for keys that never appear.
        val values = arrayOfNulls<Any>(names.size)
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites its slot, so the last value wins.
            when (val index = reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> values[index] = reader.readJsonValue()
            }
        }
        reader.endObject()
        // A value of the wrong type fails the as? cast and is reported as a missing property.
        fun string(index: Int): String =
            values[index] as? String ?: throw Util.missingProperty(names[index], names[index], reader)
        // readJsonValue returns JSON numbers as Double, so the int goes through Number: 42.0
        // becomes 42, and 42.7 is truncated to 42.
        fun int(index: Int): Int =
            (values[index] as? Number)?.toInt() ?: throw Util.missingProperty(names[index], names[index], reader)
        return SubscriberNotificationRaw(
            appVersionCode = int(0),
            installationId = string(1),
            appId = int(2),
            appVersion = string(3),
            operationSystem = string(4),
            pushToken = values[5] as String?,
            isDeveloperApp = values[6] as? Boolean ?: throw Util.missingProperty(names[6], names[6], reader),
            deviceManufacturer = string(7),
            deviceModelName = string(8),
            deviceOsVersion = string(9),
            deviceId = string(10),
            deviceMacAddress = values[11] as String?,
            applicationType = string(12),
        )
    }

    override fun toJson(writer: JsonWriter, value: SubscriberNotificationRaw?) {
        if (value == null) {
            // A null top-level value is refused; callers that need one wrap the adapter in
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        val values = with(value) {
            listOf(
                appVersionCode, installationId, appId, appVersion, operationSystem, pushToken, isDeveloperApp,
                deviceManufacturer, deviceModelName, deviceOsVersion, deviceId, deviceMacAddress, applicationType,
            )
        }
        writer.beginObject()
        names.forEachIndexed { index, name ->
            writer.name(name)
            // nullSafe lets the null pushToken and deviceMacAddress pass through this adapter.
            anyAdapter.nullSafe().toJson(writer, values[index])
        }
        writer.endObject()
    }
}
