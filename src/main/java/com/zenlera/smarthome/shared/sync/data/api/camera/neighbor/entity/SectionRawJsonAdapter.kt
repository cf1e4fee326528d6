/*
 * Converts a SectionRaw to and from a JSON object with the keys title, type and entities. fromJson
 * keeps each value in a local variable and builds the SectionRaw only after the object is closed.
 * toJson writes the three keys in a fixed order. The values themselves are handled by the adapters
 * obtained from Moshi at construction.
 */
package com.zenlera.smarthome.shared.sync.data.api.camera.neighbor.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SectionRawJsonAdapter(moshi: Moshi) : JsonAdapter<SectionRaw>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is title, 1 is type and 2 is
   * entities; selectName gives -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "type", "entities")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val entitiesAdapter: JsonAdapter<List<NeighborCameraRaw>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NeighborCameraRaw::class.java),
      emptySet(), "entities")

  /**
   * A repeated key overwrites the earlier value. An explicit JSON null throws at once, while an
   * absent key throws only after endObject. Example: {"title":"A","type":"b","entities":[],"x":1}
   * skips x and yields SectionRaw("A","b",[]).
   */
  override fun fromJson(reader: JsonReader): SectionRaw {
    var title: String? = null
    var type: String? = null
    var entities: List<NeighborCameraRaw>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> entities = entitiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entities",
            "entities", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SectionRaw(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        entities = entities ?: throw Util.missingProperty("entities", "entities", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SectionRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("entities")
    entitiesAdapter.toJson(writer, value.entities)
    writer.endObject()
  }

  /**
   * The capacity of 32 fits the result exactly: 21 characters of prefix, 10 for SectionRaw and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("SectionRaw").append(')') }
}
