/*
 * Reads and writes TariffPlanPrivateCamera as a JSON object with the keys tariffId, name and
 * selectedServices, where the key name fills the tariffName property. fromJson reads the keys in
 * any order through options into nullable locals. After endObject it requires all three before
 * building the instance. toJson writes the same keys in a fixed order, and both directions share
 * delegate adapters built once from the given Moshi.
 */
package com.zenlera.smarthome.feature.add.master.repo.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TariffPlanPrivateCameraJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TariffPlanPrivateCamera>() {

    /**
     * selectName returns the position in this list, so "name" yields 1; reordering the list breaks
     * the when branches.
     */
    val options: JsonReader.Options = JsonReader.Options.of("tariffId", "name", "selectedServices")

    /**
     * Primitive long, so a JSON null for tariffId is rejected rather than stored.
     */
    val tariffIdAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "tariffId")

    val tariffNameAdapter = moshi.adapter<String>(String::class.java, emptySet(), "tariffName")

    val selectedServicesAdapter = moshi.adapter<List<Service>>(
        Types.newParameterizedType(
            List::class.java,
            Service::class.java
        ), emptySet(), "selectedServices"
    )

    override fun fromJson(reader: JsonReader): TariffPlanPrivateCamera {
        var tariffId: Long? = null
        var tariffName: String? = null
        var selectedServices: List<Service>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and a JSON null fails at once,
                // before the rest of the object is read.
                0 -> tariffId = tariffIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tariffId", "tariffId", reader)
                1 -> tariffName = tariffNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tariffName", "name", reader)
                2 -> selectedServices = selectedServicesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectedServices", "selectedServices", reader)
                -1 -> {
                    // Keys outside options give -1, and their whole value is skipped, nested or
                    // not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"tariffId":3,"name":"A"} fails here with a missing-property error for
        // selectedServices.
        return TariffPlanPrivateCamera(
            tariffId = tariffId ?: throw Util.missingProperty("tariffId", "tariffId", reader),
            tariffName = tariffName ?: throw Util.missingProperty("tariffName", "name", reader),
            selectedServices = selectedServices ?: throw Util.missingProperty("selectedServices", "selectedServices", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TariffPlanPrivateCamera?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("tariffId")
        tariffIdAdapter.toJson(writer, value.tariffId)
        writer.name("name")
        tariffNameAdapter.toJson(writer, value.tariffName)
        writer.name("selectedServices")
        selectedServicesAdapter.toJson(writer, value.selectedServices)
        writer.endObject()
    }

    override fun toString(): String {
        // 45 is the length of "GeneratedJsonAdapter(TariffPlanPrivateCamera)": 20 + 1 + 23 + 1.
        return buildString(45) {
            append("GeneratedJsonAdapter")
            append("(")
            append("TariffPlanPrivateCamera")
            append(")")
        }
    }
}
