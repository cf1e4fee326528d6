/*
 * Converts DomofonAccessKeyBanner to and from JSON objects keyed by its six property names.
 * Reading walks the object name by name, matches each name against the options list and hands its
 * value to a boolean, integer or string adapter obtained from moshi at construction. Writing emits
 * all six names in a fixed order through the same adapters. Fields of the same type share one
 * adapter: both flags use booleanAdapter and all three texts use stringAdapter.
 */
package com.zenlera.smarthome.core.room.feature.entity

import unnamed.bg5
import unnamed.en6
import unnamed.kf5
import unnamed.n80
import unnamed.pg5
import unnamed.pk3
import unnamed.thc

public class DomofonAccessKeyBannerJsonAdapter(
    moshi: en6
) : kf5<DomofonAccessKeyBanner>() {
    /**
     * The position of each name here is the index that l0 returns, so this order must stay in step
     * with the when branches 0 to 5.
     */
    private val options: thc = thc.L("showBanner", "version", "closeable", "title", "description", "image")

    private val booleanAdapter: kf5<Boolean?> = moshi.b(Boolean::class.javaObjectType, pk3.a, "showBanner")

    private val integerAdapter: kf5<Int?> = moshi.b(Int::class.javaObjectType, pk3.a, "version")

    private val stringAdapter: kf5<String?> = moshi.b(String::class.java, pk3.a, "title")

    override fun a(reader: bg5): DomofonAccessKeyBanner {
        // Every local starts as null, so a property missing from the JSON ends up null in the
        // result, and a repeated property keeps its last value.
        var showBanner: Boolean? = null
        var version: Int? = null
        var closeable: Boolean? = null
        var title: String? = null
        var description: String? = null
        var image: String? = null
        reader.c()
        while (reader.y()) {
            when (reader.l0(options)) {
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.n0()
                    reader.v0()
                }
                0 -> showBanner = booleanAdapter.a(reader)
                1 -> version = integerAdapter.a(reader)
                2 -> closeable = booleanAdapter.a(reader)
                3 -> title = stringAdapter.a(reader)
                4 -> description = stringAdapter.a(reader)
                5 -> image = stringAdapter.a(reader)
            }
        }
        reader.i()
        return DomofonAccessKeyBanner(
            showBanner = showBanner,
            version = version,
            closeable = closeable,
            title = title,
            description = description,
            image = image
        )
    }

    override fun f(writer: pg5, value: DomofonAccessKeyBanner?): Unit {
        // A null banner is rejected with an exception rather than written as a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.y("showBanner")
        booleanAdapter.f(writer, value.showBanner)
        writer.y("version")
        integerAdapter.f(writer, value.version)
        writer.y("closeable")
        booleanAdapter.f(writer, value.closeable)
        writer.y("title")
        stringAdapter.f(writer, value.title)
        writer.y("description")
        stringAdapter.f(writer, value.description)
        writer.y("image")
        stringAdapter.f(writer, value.image)
        writer.e()
    }

    override fun toString(): String = n80.i(44, "GeneratedJsonAdapter(DomofonAccessKeyBanner)")
}
