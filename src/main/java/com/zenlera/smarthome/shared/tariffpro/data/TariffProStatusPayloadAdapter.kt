/*
 * Reads a tariff pro status event object into TariffProStatusEventRaw. The nested "value" object
 * is written back out as a JSON string, so {"status":"on"} becomes the text {"status":"on"}.
 */
package com.zenlera.smarthome.shared.tariffpro.data

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import org.json.JSONObject
import tariffpro.TariffProStatusEventRaw

public class TariffProStatusPayloadAdapter {
  @FromJson
  @Suppress("UNCHECKED_CAST")
  public fun fromJson(reader: JsonReader): TariffProStatusEventRaw {
    var eventTypeName: String? = null
    var value: String? = null
    var placeId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys other than the three known ones are skipped.
      when (reader.nextName()) {
        "eventTypeName" -> eventTypeName = reader.nextString()

        "placeId" -> placeId = reader.nextLong()

        "value" -> {
          // If "value" is not a JSON object, for example an array, string or null, the field stays
          // null.
          val jsonValue = reader.readJsonValue() as? Map<String, Any>
          jsonValue?.let { value = JSONObject(it).toString() }
        }

        else -> reader.skipValue()
      }
    }
    reader.endObject()

    // Any of the three fields that is absent or left null makes requireNotNull throw
    // IllegalArgumentException.
    return TariffProStatusEventRaw(
      requireNotNull(placeId),
      requireNotNull(eventTypeName),
      requireNotNull(value),
    )
  }

  @ToJson
  public fun toJson(eventRaw: TariffProStatusEventRaw): String? {
    return null
  }
}
