/*
 * Serializes Tariff.InstallmentPlan to and from JSON with the five keys id, period, price,
 * priceUnits and payoutDate. Each call walks the object once. It sends every key it recognises to
 * a Long or String adapter obtained from Moshi at construction and skips unknown keys. Required
 * fields are checked twice: a JSON null fails while the object is being read, and an absent key
 * fails when the record is built after endObject.
 */
package com.zenlera.smarthome.feature.picktariff.domain.entity

import com.zenlera.smarthome.feature.picktariff.domain.entity.Tariff.InstallmentPlan
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Tariff_InstallmentPlanJsonAdapter(moshi: Moshi) :
  JsonAdapter<InstallmentPlan>() {
  /**
   * selectName returns an index into this list, from 0 for id through 4 for payoutDate, or -1 for
   * any name that is not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "period", "price",
      "priceUnits", "payoutDate")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "priceUnits")

  /**
   * Kept separate from stringAdapter because payoutDate accepts null while priceUnits does not.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "payoutDate")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("Tariff.InstallmentPlan").append(')')
          }

  /**
   * Locals start at null so that a key never seen can be told apart from one already read. A
   * duplicate key simply overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): InstallmentPlan {
    var id: Long? = null
    var period: Long? = null
    var price: Long? = null
    var priceUnits: String? = null
    var payoutDate: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> period = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("period", "period",
            reader)
        2 -> price = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        3 -> priceUnits = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceUnits",
            "priceUnits", reader)
        4 -> payoutDate = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":1,"period":12,"price":500,"priceUnits":"x"} builds a plan with payoutDate
    // set to null, while omitting period throws an error that names period.
    return InstallmentPlan(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        period = period ?: throw Util.missingProperty("period", "period", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        priceUnits = priceUnits ?: throw Util.missingProperty("priceUnits", "priceUnits", reader),
        payoutDate = payoutDate
    )
  }

  /**
   * Writes id, period, price, priceUnits and then payoutDate. A null plan throws rather than
   * writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: InstallmentPlan?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("period")
    longAdapter.toJson(writer, value_.period)
    writer.name("price")
    longAdapter.toJson(writer, value_.price)
    writer.name("priceUnits")
    stringAdapter.toJson(writer, value_.priceUnits)
    writer.name("payoutDate")
    nullableStringAdapter.toJson(writer, value_.payoutDate)
    writer.endObject()
  }
}
