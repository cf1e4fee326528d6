/*
 * Converts PageableDataRaw to and from JSON by hand. It requires all three keys on read and always
 * writes all three.
 */
package com.zenlera.smarthome.feature.managementcompany.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PageableDataRawJsonAdapter(moshi: Moshi) : JsonAdapter<PageableDataRaw>() {
    /**
     * The initial capacity of 37 is the exact length of the output: 20 + 1 + 15 + 1 characters.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter").append('(').append("PageableDataRaw").append(')')
    }

    /**
     * The position of each name in this list is the index that selectName returns below (page 0,
     * size 1, total 2), so the order here must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("page", "size", "total")

    /**
     * One Int adapter is shared by all three fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "page")

    public override fun fromJson(reader: JsonReader): PageableDataRaw {
        var page: Int? = null
        var size: Int? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A key that is present but holds an explicit null fails right away with
                // unexpectedNull. If a key appears twice, the later value overwrites the earlier
                // one.
                0 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
                        reader)
                1 -> size = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
                        reader)
                2 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                        "total", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping keeps the reader in step, so extra server fields do not break
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is still null here and fails with missingProperty. For
        // example, {"page":1,"size":20} throws for total.
        return PageableDataRaw(
            page = page ?: throw Util.missingProperty("page", "page", reader),
            size = size ?: throw Util.missingProperty("size", "size", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: PageableDataRaw?) {
        // A null object cannot be written directly; callers need a nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        intAdapter.toJson(writer, value.page)
        writer.name("size")
        intAdapter.toJson(writer, value.size)
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.endObject()
    }
}
