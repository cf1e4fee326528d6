/*
 * Converts a TariffPlanPrivateCamera to and from a JSON object. Each property is handled by its
 * own adapter, which is taken from the Moshi instance once, when this adapter is built. Reading
 * gathers the four keys into nullable locals in whatever order they arrive, and the object is
 * built only after the closing brace, so a missing required field is caught at that point. Writing
 * emits the same four keys in a fixed order, with tariffName stored under the JSON key "name".
 */
package com.zenlera.smarthome.feature.addpersonalcamera.addMaster.repo.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class TariffPlanPrivateCameraJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TariffPlanPrivateCamera>() {
  /**
   * The index order here must match the when branches in fromJson. selectName returns 0 for
   * "tariffId", 1 for "name", 2 for "selectedServices", 3 for "installmentPlan" and -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tariffId", "name",
      "selectedServices", "installmentPlan")

  private val tariffIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "tariffId")

  private val tariffNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "tariffName")

  private val selectedServicesAdapter: JsonAdapter<List<Service>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Service::class.java), emptySet(),
      "selectedServices")

  private val installmentPlanAdapter: JsonAdapter<InstallmentPlanRaw> =
      moshi.adapter(InstallmentPlanRaw::class.java, emptySet(), "installmentPlan")

  override fun toString(): String = "GeneratedJsonAdapter(TariffPlanPrivateCamera)"

  /**
   * Unknown keys are skipped, and a repeated key keeps its last value. For example,
   * {"tariffId":5,"name":"Basic","selectedServices":[],"x":1} yields tariffId 5, tariffName
   * "Basic", an empty list and a null installmentPlan.
   */
  override fun fromJson(reader: JsonReader): TariffPlanPrivateCamera {
    var tariffId: Long? = null
    var tariffName: String? = null
    var selectedServices: List<Service>? = null
    var installmentPlan: InstallmentPlanRaw? = null
    reader.beginObject()

    while(reader.hasNext()) {
      when(reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> tariffId = this.tariffIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("tariffId", "tariffId", reader)

        1 -> tariffName = this.tariffNameAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("tariffName", "name", reader)

        2 -> selectedServices = this.selectedServicesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("selectedServices", "selectedServices", reader)

        // Only installmentPlan may be null or absent. An explicit JSON null for any of the other
        // three throws at once, while a missing key throws after endObject.
        3 -> installmentPlan = this.installmentPlanAdapter.fromJson(reader)
      }
    }

    reader.endObject()
    return TariffPlanPrivateCamera(tariffId ?: throw Util.missingProperty("tariffId", "tariffId", reader),
        tariffName ?: throw Util.missingProperty("tariffName", "name", reader),
        selectedServices ?: throw Util.missingProperty("selectedServices", "selectedServices", reader),
        installmentPlan)
  }

  override fun toJson(writer: JsonWriter, value_: TariffPlanPrivateCamera?) {
    if(value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("tariffId")
      this.tariffIdAdapter.toJson(writer, value_.tariffId)
      writer.name("name")
      this.tariffNameAdapter.toJson(writer, value_.tariffName)
      writer.name("selectedServices")
      this.selectedServicesAdapter.toJson(writer, value_.selectedServices)
      writer.name("installmentPlan")
      this.installmentPlanAdapter.toJson(writer, value_.installmentPlan)
      writer.endObject()
    }
  }
}
