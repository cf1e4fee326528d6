/*
 * Reads and writes an installment plan object as JSON using a name table and typed child adapters.
 * The name table picks the field, the child adapters parse each value, and four of the five fields
 * are required. fromJson fills nullable locals while scanning, then builds the immutable plan once
 * the object is closed. toJson writes every field back in declaration order.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.addMaster.repo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetTariffPlanPrivateCameraFromStringImpl_Tariff_InstallmentPlanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<`GetTariffPlanPrivateCameraFromStringImpl$Tariff`.InstallmentPlan>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "period", "price",
      "priceUnits", "payoutDate")

  /**
   * One Long adapter serves id, period and price, since all three are non-null Long values. The
   * "id" argument does not restrict it to that field.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val priceUnitsAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "priceUnits")

  /**
   * This has the same String type as priceUnitsAdapter but is typed nullable, because payoutDate
   * is the only optional field in this class.
   */
  private val payoutDateAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "payoutDate")

  override fun fromJson(reader: JsonReader): `GetTariffPlanPrivateCameraFromStringImpl$Tariff`.InstallmentPlan {
    var id: Long? = null
    var period: Long? = null
    var price: Long? = null
    var priceUnits: String? = null
    var payoutDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null value is rejected here through unexpectedNull.
        // This is separate from the missing-key check at construction.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> period = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("period", "period",
            reader)
        2 -> price = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        3 -> priceUnits = priceUnitsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceUnits", "priceUnits",
            reader)
        // There is no null check here, so {"id":1,"period":12,"price":500,"priceUnits":"u"} yields
        // payoutDate = null.
        4 -> payoutDate = payoutDateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in parameter order. If both period and price are missing, only the error for
    // period is thrown.
    return `GetTariffPlanPrivateCameraFromStringImpl$Tariff`.InstallmentPlan(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        period = period ?: throw Util.missingProperty("period", "period", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        priceUnits = priceUnits ?: throw Util.missingProperty("priceUnits", "priceUnits", reader),
        payoutDate = payoutDate
    )
  }

  /**
   * payoutDate is written even when it is null. The other four values are non-null by type.
   */
  override fun toJson(writer: JsonWriter, value_: `GetTariffPlanPrivateCameraFromStringImpl$Tariff`.InstallmentPlan?) {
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
    priceUnitsAdapter.toJson(writer, value_.priceUnits)
    writer.name("payoutDate")
    payoutDateAdapter.toJson(writer, value_.payoutDate)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(${"GetTariffPlanPrivateCameraFromStringImpl.Tariff.InstallmentPlan"})"
}
