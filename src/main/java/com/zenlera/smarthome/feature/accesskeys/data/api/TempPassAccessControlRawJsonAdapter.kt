/*
 * Converts TempPassAccessControlRaw to and from a JSON object through Moshi. fromJson walks the
 * object's names, matches each against options by index, and stores each value in a local
 * variable. It builds the object only after the closing brace, so a missing id is found at the
 * end. toJson writes all three fields in a fixed order.
 */
package com.zenlera.smarthome.feature.accesskeys.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "UnusedImport", "RedundantVisibilityModifier", "LocalVariableName", "RedundantExplicitType", "LimitedVisibleMembers")
public class TempPassAccessControlRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TempPassAccessControlRaw>() {
  /**
   * The index order is a contract with the when in fromJson: selectName returns 0 for id, 1 for
   * name, 2 for roleName and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "roleName")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * Serves both name and roleName, since both are nullable strings, so a JSON null there yields
   * null instead of an error.
   */
  private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("TempPassAccessControlRaw").append(')') }

  public override fun fromJson(reader: JsonReader): TempPassAccessControlRaw {
    var id: Long? = null
    var name: String? = null
    var roleName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "id": null throws here at once, while an absent id is only detected when the
        // object is built.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = nameAdapter.fromJson(reader)
        2 -> roleName = nameAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"name":"Door"} throws missingProperty for id, while {"id":7} builds an object with
    // a null name and a null roleName.
    return TempPassAccessControlRaw(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
        roleName = roleName
    )
  }

  public override fun toJson(writer: JsonWriter, value: TempPassAccessControlRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("roleName")
    nameAdapter.toJson(writer, value.roleName)
    writer.endObject()
  }
}
