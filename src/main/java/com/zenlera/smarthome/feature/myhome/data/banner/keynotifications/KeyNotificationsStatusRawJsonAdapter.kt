/*
 * Converts KeyNotificationsStatusRaw to and from JSON with three property keys. The constructor
 * fetches one adapter per field type from the registry. toJson writes the keys in a fixed order.
 * fromJson accepts the keys in any order, skips unknown ones, and requires all three, throwing on
 * a null or missing value.
 */
package com.zenlera.smarthome.feature.myhome.data.banner.keynotifications

import unnamed.CommonUtils
import unnamed.Failures
import unnamed.JsonErrors
import unnamed.JsonInput
import unnamed.JsonOptions
import unnamed.JsonOutput
import unnamed.JsonRegistry
import unnamed.JsonTypeAdapter
import unnamed.JsonWriteUtils
import unnamed.NoAnnotations

class KeyNotificationsStatusRawJsonAdapter(moshi: JsonRegistry) : JsonTypeAdapter<KeyNotificationsStatusRaw>() {

    /**
     * The index order here, 0 version, 1 placeId, 2 isBannerClosed, must match the branches in
     * fromJson.
     */
    val options: JsonOptions = JsonOptions.of("version", "placeId", "isBannerClosed")

    val intAdapter: JsonTypeAdapter<Int>

    val longAdapter: JsonTypeAdapter<Long>

    val booleanAdapter: JsonTypeAdapter<Boolean>

    init {
        val noAnnotations = NoAnnotations.INSTANCE
        intAdapter = moshi.adapter(Int::class.java, noAnnotations, "version")
        longAdapter = moshi.adapter(Long::class.java, noAnnotations, "placeId")
        booleanAdapter = moshi.adapter(Boolean::class.java, noAnnotations, "isBannerClosed")
    }

    override fun toString(): String {
        return CommonUtils.buildWithCapacity(47, "GeneratedJsonAdapter(KeyNotificationsStatusRaw)")
    }

    override fun toJson(writer: JsonOutput, value: KeyNotificationsStatusRaw?) {
        if (value != null) {
            writer.beginObject()
            writer.name("version")
            // Each helper gets a value plus the next key's name, so these calls fix the output
            // order as version, placeId, isBannerClosed.
            CommonUtils.writeIntAndName(value.version, intAdapter, writer, "placeId")
            JsonWriteUtils.writeLongAndName(value.placeId, longAdapter, writer, "isBannerClosed")
            booleanAdapter.toJson(writer, value.isBannerClosed)
            writer.endObject()
            return
        }
        // Reached only for a null value, since the non-null branch returns; no JSON is written in
        // that case.
        Failures.reportNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun fromJson(reader: JsonInput): KeyNotificationsStatusRaw {
        reader.beginObject()
        var version: Int? = null
        var placeId: Long? = null
        var isBannerClosed: Boolean? = null
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unknown key, whose name
            // and value are both skipped. A repeated key overwrites the earlier value.
            val index = reader.selectName(options)
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
            } else if (index != 0) {
                if (index != 1) {
                    if (index == 2) {
                        isBannerClosed = booleanAdapter.fromJson(reader)
                        if (isBannerClosed == null) {
                            throw JsonErrors.unexpectedNull("isBannerClosed", "isBannerClosed", reader)
                        }
                    }
                } else {
                    placeId = longAdapter.fromJson(reader)
                    if (placeId == null) {
                        throw JsonErrors.unexpectedNull("placeId", "placeId", reader)
                    }
                }
            } else {
                version = intAdapter.fromJson(reader)
                if (version == null) {
                    throw JsonErrors.unexpectedNull("version", "version", reader)
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in order, so an input holding only {"placeId":7} fails on
        // version first.
        if (version == null) {
            throw JsonErrors.missingProperty("version", "version", reader)
        }
        val intValue: Int = version
        if (placeId == null) {
            throw JsonErrors.missingProperty("placeId", "placeId", reader)
        }
        val longValue: Long = placeId
        if (isBannerClosed != null) {
            // Arguments follow the constructor's order, placeId before version:
            // {"version":2,"placeId":7,"isBannerClosed":false} yields placeId 7 and version 2.
            return KeyNotificationsStatusRaw(longValue, intValue, isBannerClosed)
        }
        throw JsonErrors.missingProperty("isBannerClosed", "isBannerClosed", reader)
    }
}
