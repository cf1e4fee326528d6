/*
 * Reads and writes TariffRaw.InstallmentPlanRaw as a JSON object with the fields id, period,
 * price, priceUnits and payoutDate. fromJson collects values by key into nullable holders and
 * skips unknown keys. After the object closes it requires every field except payoutDate. toJson
 * writes the five fields in a fixed order.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.addMaster.repo.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TariffRaw_InstallmentPlanRawJsonAdapter(moshi: Moshi) : JsonAdapter<TariffRaw.InstallmentPlanRaw>() {
    /**
     * Index order must match the branches in fromJson, so id is 0 and payoutDate is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "period", "price", "priceUnits", "payoutDate")

    /**
     * Shared by the three required numbers id, period and price.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "priceUnits")

    /**
     * Only payoutDate may be null; priceUnits uses the non-null stringAdapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "payoutDate")

    override fun toString(): String = "GeneratedJsonAdapter(TariffRaw.InstallmentPlanRaw)"

    override fun fromJson(reader: JsonReader): TariffRaw.InstallmentPlanRaw {
        reader.beginObject()
        var id: Long? = null
        var period: Long? = null
        var price: Long? = null
        var priceUnits: String? = null
        var payoutDate: String? = null
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped along with their value.
            // {"id":1,"period":3,"price":100,"priceUnits":"x","note":{}} still decodes, and
            // payoutDate is left null.
            when (reader.selectName(options)) {
                // A null value for a required field fails at once with unexpectedNull.
                0 -> id = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                1 -> period = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("period", "period", reader)
                2 -> price = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("price", "price", reader)
                3 -> priceUnits = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("priceUnits", "priceUnits", reader)
                4 -> payoutDate = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing required keys are reported only here, after the closing brace, checked in
        // argument order starting with id.
        reader.endObject()
        return TariffRaw.InstallmentPlanRaw(id = id ?: throw Util.missingProperty("id", "id", reader),
            period = period ?: throw Util.missingProperty("period", "period", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            priceUnits = priceUnits ?:
            throw Util.missingProperty("priceUnits", "priceUnits", reader),
            payoutDate = payoutDate)
    }

    /**
     * A null input throws instead of writing JSON null; wrap this adapter in nullSafe() for
     * nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: TariffRaw.InstallmentPlanRaw?) {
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
