/*
 * Converts a tariff between JSON and the Tariff data class with Moshi. The Moshi instance passed
 * in supplies one child adapter per property. fromJson walks the object key by key, sends each
 * known key to its adapter by its index in options, and skips every other key. Required fields are
 * checked only after the closing brace is read. toJson writes the four keys in a fixed order
 * through the same child adapters.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.addMaster.repo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetTariffPlanPrivateCameraFromStringImpl_TariffJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<`GetTariffPlanPrivateCameraFromStringImpl$Tariff`>() {
  /**
   * The positions in this list are the indexes selectName returns, so cases 0 to 3 in fromJson
   * depend on this order. The JSON key is "name" while the property is tariffName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tariffId", "name",
      "selectedOptions", "installmentPlan")

  /**
   * Long::class.java is the primitive long type, unlike the boxed javaObjectType that Option uses
   * for its nullable ids.
   */
  private val tariffIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "tariffId")

  private val tariffNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "tariffName")

  private val selectedOptionsAdapter: JsonAdapter<List<`GetTariffPlanPrivateCameraFromStringImpl$Tariff`.Option>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, `GetTariffPlanPrivateCameraFromStringImpl$Tariff`.Option::class.java),
      emptySet(), "selectedOptions")

  private val installmentPlanAdapter: JsonAdapter<`GetTariffPlanPrivateCameraFromStringImpl$Tariff`.InstallmentPlan?> =
      moshi.adapter(`GetTariffPlanPrivateCameraFromStringImpl$Tariff`.InstallmentPlan::class.java, emptySet(), "installmentPlan")

  override fun fromJson(reader: JsonReader): `GetTariffPlanPrivateCameraFromStringImpl$Tariff` {
    // Each slot stays null until its key is seen. A repeated key overwrites the earlier value, so
    // the last occurrence wins.
    var tariffId: Long? = null
    var tariffName: String? = null
    var selectedOptions: List<`GetTariffPlanPrivateCameraFromStringImpl$Tariff`.Option>? = null
    var installmentPlan: `GetTariffPlanPrivateCameraFromStringImpl$Tariff`.InstallmentPlan? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns -1 when the key is not one of
      // the four.
      when (reader.selectName(options)) {
        0 -> tariffId = tariffIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tariffId",
            "tariffId", reader)
        1 -> tariffName = tariffNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tariffName",
            "name", reader)
        // This field is optional: an absent key or a JSON null both leave the list null without
        // raising an error.
        2 -> selectedOptions = selectedOptionsAdapter.fromJson(reader)
        3 -> installmentPlan = installmentPlanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The missing-key checks run after the whole object has been consumed. For example,
    // {"name":"x"} fails at the return with missingProperty for tariffId, not in the middle of the
    // read.
    reader.endObject()
    return `GetTariffPlanPrivateCameraFromStringImpl$Tariff`(
        tariffId = tariffId ?: throw Util.missingProperty("tariffId", "tariffId", reader),
        tariffName = tariffName ?: throw Util.missingProperty("tariffName", "name", reader),
        selectedOptions = selectedOptions,
        installmentPlan = installmentPlan
    )
  }

  /**
   * Keys are always written in the order tariffId, name, selectedOptions, installmentPlan,
   * whatever order they had on input. Whether null optional values appear in the output depends on
   * the writer's null-serialization setting.
   */
  override fun toJson(writer: JsonWriter, value_: `GetTariffPlanPrivateCameraFromStringImpl$Tariff`?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tariffId")
    tariffIdAdapter.toJson(writer, value_.tariffId)
    writer.name("name")
    tariffNameAdapter.toJson(writer, value_.tariffName)
    writer.name("selectedOptions")
    selectedOptionsAdapter.toJson(writer, value_.selectedOptions)
    writer.name("installmentPlan")
    installmentPlanAdapter.toJson(writer, value_.installmentPlan)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(${"GetTariffPlanPrivateCameraFromStringImpl.Tariff"})"
}
