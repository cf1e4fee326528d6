/*
 * Converts SectionsRaw to and from a JSON object whose only known key is sections, and passes each
 * list element to the SectionRaw adapter that Moshi supplies. Reading skips every other key and
 * fails if sections is absent or null. Writing rejects a null SectionsRaw.
 */
package com.zenlera.smarthome.shared.sync.data.api.camera.neighbor.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SectionsRawJsonAdapter(moshi: Moshi) : JsonAdapter<SectionsRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sections")

  private val sectionsAdapter: JsonAdapter<List<SectionRaw>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SectionRaw::class.java),
      emptySet(), "sections")

  /**
   * If sections appears twice, the last list wins. {"sections":[]} is accepted and yields an empty
   * list.
   */
  override fun fromJson(reader: JsonReader): SectionsRaw {
    var sections: List<SectionRaw>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sections = sectionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sections",
            "sections", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SectionsRaw(
        sections = sections ?: throw Util.missingProperty("sections", "sections", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SectionsRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sections")
    sectionsAdapter.toJson(writer, value.sections)
    writer.endObject()
  }

  /**
   * The capacity of 33 is 21 prefix characters, 11 for SectionsRaw and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SectionsRaw").append(')') }
}
