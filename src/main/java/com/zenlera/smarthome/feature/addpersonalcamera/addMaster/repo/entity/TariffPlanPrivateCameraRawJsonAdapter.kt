/*
 * Converts TariffPlanPrivateCameraRaw to and from a JSON object with the keys tariffId,
 * selectedServices and installmentPlan. Each key is handled by an adapter taken from Moshi once,
 * when this adapter is built. Reading collects the keys in any order into nullable locals and
 * builds the object after the closing brace; writing emits the three keys in that fixed order.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.addMaster.repo.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class TariffPlanPrivateCameraRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TariffPlanPrivateCameraRaw>() {
  /**
   * selectName returns the key's position in this list (0 tariffId, 1 selectedServices, 2
   * installmentPlan), or -1 for any other key, and the when branches in fromJson rely on that
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tariffId", "selectedServices",
      "installmentPlan")

  private val tariffIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "tariffId")

  private val selectedServicesAdapter: JsonAdapter<List<ServiceRaw>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ServiceRaw::class.java),
      emptySet(), "selectedServices")

  private val installmentPlanAdapter: JsonAdapter<InstallPlanRaw> =
      moshi.adapter(InstallPlanRaw::class.java, emptySet(), "installmentPlan")

  override fun toString(): String = "GeneratedJsonAdapter(TariffPlanPrivateCameraRaw)"

  override fun fromJson(reader: JsonReader): TariffPlanPrivateCameraRaw {
    var tariffId: Long? = null
    var selectedServices: List<ServiceRaw>? = null
    var installmentPlan: InstallPlanRaw? = null
    reader.beginObject()

    while(reader.hasNext()) {
      when(reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> tariffId = this.tariffIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("tariffId", "tariffId", reader)

        1 -> selectedServices = this.selectedServicesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("selectedServices", "selectedServices", reader)

        // installmentPlan is the only field allowed to stay null, whether its key is absent or set
        // to JSON null.
        2 -> installmentPlan = this.installmentPlanAdapter.fromJson(reader)
      }
    }

    reader.endObject()
    // A missing tariffId or selectedServices throws here, after endObject. For example,
    // {"tariffId":7} fails on selectedServices, while {"tariffId":7,"selectedServices":[]} gives
    // an empty list and a null plan.
    return TariffPlanPrivateCameraRaw(tariffId ?: throw Util.missingProperty("tariffId", "tariffId",
        reader), selectedServices ?: throw Util.missingProperty("selectedServices",
        "selectedServices", reader), installmentPlan)
  }

  override fun toJson(writer: JsonWriter, value_: TariffPlanPrivateCameraRaw?) {
    if(value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("tariffId")
      this.tariffIdAdapter.toJson(writer, value_.tariffId)
      writer.name("selectedServices")
      this.selectedServicesAdapter.toJson(writer, value_.selectedServices)
      writer.name("installmentPlan")
      this.installmentPlanAdapter.toJson(writer, value_.installmentPlan)
      writer.endObject()
    }
  }
}
