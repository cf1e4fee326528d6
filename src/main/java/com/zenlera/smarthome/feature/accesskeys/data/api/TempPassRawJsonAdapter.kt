/*
 * Converts TempPassRaw to and from a JSON object through Moshi. fromJson collects the five known
 * fields into local variables, skipping unknown names. It then checks the three non-null fields
 * and builds the object. The list of access controls goes to a nested list adapter, which decodes
 * each element with whatever adapter Moshi supplies for TempPassAccessControlRaw. toJson writes
 * every field, nulls included, in declaration order.
 */
package com.zenlera.smarthome.feature.accesskeys.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "UnusedImport", "RedundantVisibilityModifier", "LocalVariableName", "RedundantExplicitType", "LimitedVisibleMembers")
public class TempPassRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TempPassRaw>() {
  /**
   * Positions 0 to 4 must match the branches in fromJson, so reordering these names silently swaps
   * which field gets which value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "sharedLinkMessage",
      "status", "expiredAt", "availableAccessControl")

  /**
   * Shared by id and expiredAt, because both are non-null Long values.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val sharedLinkMessageAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "sharedLinkMessage")

  private val statusAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "status")

  /**
   * Built from a parameterized List type so Moshi decodes each element as
   * TempPassAccessControlRaw. A JSON null for the whole list is accepted and becomes null.
   */
  private val availableAccessControlAdapter: JsonAdapter<List<TempPassAccessControlRaw>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TempPassAccessControlRaw::class.java),
      emptySet(), "availableAccessControl")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TempPassRaw").append(')') }

  public override fun fromJson(reader: JsonReader): TempPassRaw {
    var id: Long? = null
    var sharedLinkMessage: String? = null
    var status: String? = null
    var expiredAt: Long? = null
    var availableAccessControl: List<TempPassAccessControlRaw>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // An empty string is accepted here. Only a JSON null or an absent key fails.
        1 -> sharedLinkMessage = sharedLinkMessageAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sharedLinkMessage", "sharedLinkMessage", reader)
        2 -> status = statusAdapter.fromJson(reader)
        3 -> expiredAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiredAt",
            "expiredAt", reader)
        4 -> availableAccessControl = availableAccessControlAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required fields are checked in order, so a payload lacking both id and expiredAt reports
    // only id.
    return TempPassRaw(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        sharedLinkMessage = sharedLinkMessage ?: throw Util.missingProperty("sharedLinkMessage",
            "sharedLinkMessage", reader),
        status = status,
        expiredAt = expiredAt ?: throw Util.missingProperty("expiredAt", "expiredAt", reader),
        availableAccessControl = availableAccessControl
    )
  }

  public override fun toJson(writer: JsonWriter, value: TempPassRaw?) {
    // This adapter rejects a null root value. A caller that needs null output must wrap it with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("sharedLinkMessage")
    sharedLinkMessageAdapter.toJson(writer, value.sharedLinkMessage)
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.name("expiredAt")
    longAdapter.toJson(writer, value.expiredAt)
    writer.name("availableAccessControl")
    // A null list is written as JSON null, not omitted, so the key always appears in the output.
    availableAccessControlAdapter.toJson(writer, value.availableAccessControl)
    writer.endObject()
  }
}
