/*
 * Maps a tariff option to and from JSON, and every field is optional. Keys are matched by index
 * against options, and unknown keys are skipped. No field is checked for presence, so an empty
 * object {} becomes Option(id = null, title = null, price = null).
 */
package com.zenlera.smarthome.feature.addpersonalcamera.addMaster.repo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetTariffPlanPrivateCameraFromStringImpl_Tariff_OptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<`GetTariffPlanPrivateCameraFromStringImpl$Tariff`.Option>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "price")

  /**
   * javaObjectType gives the boxed Long, which allows null. The same adapter reads and writes both
   * id and price.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): `GetTariffPlanPrivateCameraFromStringImpl$Tariff`.Option {
    var id: Long? = null
    var title: String? = null
    // A duplicate key overwrites the earlier value, so the last one wins.
    var price: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> title = titleAdapter.fromJson(reader)
        2 -> price = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return `GetTariffPlanPrivateCameraFromStringImpl$Tariff`.Option(
        id = id,
        title = title,
        price = price
    )
  }

  /**
   * Keys are written in the order id, title, price, whatever order they were read in.
   */
  override fun toJson(writer: JsonWriter, value_: `GetTariffPlanPrivateCameraFromStringImpl$Tariff`.Option?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.name("price")
    nullableLongAdapter.toJson(writer, value_.price)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(${"GetTariffPlanPrivateCameraFromStringImpl.Tariff.Option"})"
}
