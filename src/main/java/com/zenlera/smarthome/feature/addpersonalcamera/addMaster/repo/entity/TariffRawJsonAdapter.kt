/*
 * Converts TariffRaw values to and from JSON objects with Moshi, passing each field to a typed
 * adapter that the constructor gets once from the Moshi instance. fromJson reads the object key by
 * key into local holders and skips unknown keys. Only after the closing brace does it check that
 * every required field was seen, and then it builds the TariffRaw. toJson writes the thirteen
 * fields back under the same names in a fixed order. The ServiceRaw lists and the
 * InstallmentPlanRaw field go through whatever adapters Moshi supplies for those types.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.addMaster.repo.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TariffRawJsonAdapter(moshi: Moshi) : JsonAdapter<TariffRaw>() {
    /**
     * selectName returns a key's index in this list, so the order here must match the numbered
     * branches in fromJson; reordering one without the other would put values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderId",
        "tariffId", "title", "quota", "resolution", "recordType", "price", "description",
        "allowedServices", "selectedServices", "discountPrice", "discountDate", "installmentPlan")

    /**
     * Shared by orderId, tariffId and price. The last argument only names the property in Moshi's
     * error message if no adapter can be found.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "orderId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "quota")

    /**
     * Kept apart from stringAdapter so that description and discountDate can hold JSON null
     * without failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "description")

    /**
     * One adapter decodes both allowedServices and selectedServices, and each element goes through
     * the ServiceRaw adapter that Moshi resolves.
     */
    private val listOfServiceNullableAnyNullableAdapter:
            JsonAdapter<List<TariffRaw.ServiceRaw>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        TariffRaw.ServiceRaw::class.java), emptySet(), "allowedServices")

    /**
     * Uses the boxed Long type so that discountPrice can be null, unlike the primitive-backed
     * longAdapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "discountPrice")

    /**
     * installmentPlan gets no null check after this adapter, so whether a JSON null is accepted
     * depends on the adapter Moshi returns.
     */
    private val installmentPlanRawAdapter: JsonAdapter<TariffRaw.InstallmentPlanRaw> =
        moshi.adapter(TariffRaw.InstallmentPlanRaw::class.java, emptySet(), "installmentPlan")

    override fun toString(): String = "GeneratedJsonAdapter(TariffRaw)"

    override fun fromJson(reader: JsonReader): TariffRaw {
        reader.beginObject()
        // Every holder starts as null, meaning "not seen yet". The final constructor call uses
        // this to tell absent required fields apart from optional ones.
        var orderId: Long? = null
        var tariffId: Long? = null
        var title: String? = null
        var quota: Int? = null
        var resolution: String? = null
        var recordType: String? = null
        var price: Long? = null
        var description: String? = null
        var allowedServices: List<TariffRaw.ServiceRaw>? = null
        var selectedServices: List<TariffRaw.ServiceRaw>? = null
        var discountPrice: Long? = null
        var discountDate: String? = null
        var installmentPlan: TariffRaw.InstallmentPlanRaw? = null
        while (reader.hasNext()) {
            // For {"orderId":5,"extra":[1,2]} this returns 0 for orderId and then -1 for extra,
            // whose name and whole array are skipped. A key that appears twice overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                // A required field that decodes to null fails at once with unexpectedNull, before
                // the rest of the object is read.
                0 -> orderId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "orderId", reader)
                1 -> tariffId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tariffId", "tariffId", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                3 -> quota = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quota", "quota", reader)
                4 -> resolution = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resolution", "resolution", reader)
                5 -> recordType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordType", "recordType", reader)
                6 -> price = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                // Optional fields stay null both when the key is missing and when its value is
                // JSON null.
                7 -> description = nullableStringAdapter.fromJson(reader)
                8 -> allowedServices = listOfServiceNullableAnyNullableAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowedServices", "allowedServices", reader)
                9 -> selectedServices = listOfServiceNullableAnyNullableAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectedServices", "selectedServices", reader)
                10 -> discountPrice = nullableLongAdapter.fromJson(reader)
                11 -> discountDate = nullableStringAdapter.fromJson(reader)
                12 -> installmentPlan = installmentPlanRawAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required fields are checked only after endObject. For an empty object {} the first
        // check, orderId, throws missingProperty.
        reader.endObject()
        return TariffRaw(
            orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
            tariffId = tariffId ?: throw Util.missingProperty("tariffId", "tariffId", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            quota = quota ?: throw Util.missingProperty("quota", "quota", reader),
            resolution = resolution ?: throw Util.missingProperty("resolution", "resolution", reader),
            recordType = recordType ?: throw Util.missingProperty("recordType", "recordType", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            description = description,
            allowedServices = allowedServices ?: throw Util.missingProperty("allowedServices", "allowedServices", reader),
            selectedServices = selectedServices ?: throw Util.missingProperty("selectedServices", "selectedServices", reader),
            discountPrice = discountPrice,
            discountDate = discountDate,
            installmentPlan = installmentPlan
        )
    }

    /**
     * Callers whose values may be null must wrap this adapter in nullSafe(); otherwise a null
     * input raises NullPointerException instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: TariffRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderId")
        longAdapter.toJson(writer, value_.orderId)
        writer.name("tariffId")
        longAdapter.toJson(writer, value_.tariffId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("quota")
        intAdapter.toJson(writer, value_.quota)
        writer.name("resolution")
        stringAdapter.toJson(writer, value_.resolution)
        writer.name("recordType")
        stringAdapter.toJson(writer, value_.recordType)
        writer.name("price")
        longAdapter.toJson(writer, value_.price)
        writer.name("description")
        // Names of optional fields are written too, and whether a null value keeps its name
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("allowedServices")
        listOfServiceNullableAnyNullableAdapter.toJson(writer, value_.allowedServices)
        writer.name("selectedServices")
        listOfServiceNullableAnyNullableAdapter.toJson(writer, value_.selectedServices)
        writer.name("discountPrice")
        nullableLongAdapter.toJson(writer, value_.discountPrice)
        writer.name("discountDate")
        nullableStringAdapter.toJson(writer, value_.discountDate)
        writer.name("installmentPlan")
        installmentPlanRawAdapter.toJson(writer, value_.installmentPlan)
        writer.endObject()
    }
}
