/*
 * Converts TempPassPromoStatusRaw to and from JSON with four keys. One int, one long and one
 * boolean adapter come from the registry in the constructor, and the boolean one serves both
 * flags. toJson writes the keys in declaration order. fromJson accepts any order, skips unknown
 * keys, and throws when a known key is null or any of the four is missing.
 */
package com.zenlera.smarthome.feature.myhome.data.banner.temppass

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
import unnamed.ValueWriteUtils

class TempPassPromoStatusRawJsonAdapter(moshi: JsonRegistry) : JsonTypeAdapter<TempPassPromoStatusRaw>() {

    /**
     * Positions 0 to 3 are the indexes fromJson branches on, so reordering these names means
     * reordering those branches.
     */
    val options: JsonOptions = JsonOptions.of("version", "placeId", "isBannerClosed", "isActive")

    val intAdapter: JsonTypeAdapter<Int>

    val longAdapter: JsonTypeAdapter<Long>

    // Shared by both boolean properties
    val booleanAdapter: JsonTypeAdapter<Boolean>

    init {
        val noAnnotations = NoAnnotations.INSTANCE
        intAdapter = moshi.adapter(Int::class.java, noAnnotations, "version")
        longAdapter = moshi.adapter(Long::class.java, noAnnotations, "placeId")
        booleanAdapter = moshi.adapter(Boolean::class.java, noAnnotations, "isBannerClosed")
    }

    override fun toString(): String {
        return CommonUtils.buildWithCapacity(44, "GeneratedJsonAdapter(TempPassPromoStatusRaw)")
    }

    override fun toJson(writer: JsonOutput, value: TempPassPromoStatusRaw?) {
        if (value != null) {
            writer.beginObject()
            writer.name("version")
            // Each helper writes a value and then the name passed to it, so the last boolean needs
            // only a plain toJson call.
            CommonUtils.writeIntAndName(value.version, intAdapter, writer, "placeId")
            JsonWriteUtils.writeLongAndName(value.placeId, longAdapter, writer, "isBannerClosed")
            val adapter = booleanAdapter
            ValueWriteUtils.writeBooleanAndName(value.isBannerClosed, adapter, writer, "isActive")
            adapter.toJson(writer, value.isActive)
            writer.endObject()
            return
        }
        // Only a null value gets here, because the non-null branch returns after endObject.
        Failures.reportNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun fromJson(reader: JsonInput): TempPassPromoStatusRaw {
        reader.beginObject()
        var version: Int? = null
        var placeId: Long? = null
        var isBannerClosed: Boolean? = null
        var isActive: Boolean? = null
        while (reader.hasNext()) {
            // A result of -1 marks an unrecognised key, which is skipped along with its value. If
            // a key appears twice, the later value replaces the earlier one.
            val index = reader.selectName(options)
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
            } else if (index != 0) {
                if (index != 1) {
                    // Indexes 2 and 3 both decode through the one boolean adapter; index 2 sets
                    // isBannerClosed and index 3 sets isActive.
                    val adapter = booleanAdapter
                    if (index != 2) {
                        if (index == 3) {
                            isActive = adapter.fromJson(reader)
                            if (isActive == null) {
                                throw JsonErrors.unexpectedNull("isActive", "isActive", reader)
                            }
                        }
                    } else {
                        isBannerClosed = adapter.fromJson(reader)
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
        // Checks run in the order version, placeId, isBannerClosed, isActive, so the first missing
        // key in that order names the error: {"version":1,"placeId":4} fails on isBannerClosed.
        if (version == null) {
            throw JsonErrors.missingProperty("version", "version", reader)
        }
        val intValue: Int = version
        if (placeId == null) {
            throw JsonErrors.missingProperty("placeId", "placeId", reader)
        }
        val longValue: Long = placeId
        if (isBannerClosed == null) {
            throw JsonErrors.missingProperty("isBannerClosed", "isBannerClosed", reader)
        }
        val booleanValue: Boolean = isBannerClosed
        if (isActive != null) {
            // Arguments match the data class order, unlike KeyNotificationsStatusRaw:
            // {"version":1,"placeId":4,"isBannerClosed":true,"isActive":false} gives version 1 and
            // placeId 4.
            return TempPassPromoStatusRaw(intValue, longValue, booleanValue, isActive)
        }
        throw JsonErrors.missingProperty("isActive", "isActive", reader)
    }
}
