/*
 * Reads and writes InstallmentPlanRaw as a flat JSON object with five keys. Three adapters from
 * Moshi cover the field types: one long adapter serves id, period and price alike, a non-null
 * string adapter serves priceUnits, and a nullable string adapter serves payoutDate. fromJson
 * gathers values into local variables, skips unknown keys, and after endObject requires the four
 * non-null fields. toJson writes all five keys in declaration order.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.addMaster.repo.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstallmentPlanRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstallmentPlanRaw>() {
    /**
     * selectName returns the index of the matched key in this list, 0 for id through 4 for
     * payoutDate, and the when branches in fromJson rely on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "period", "price",
            "priceUnits", "payoutDate")

    /**
     * The adapter is named for id but also serves period and price, since all three are Long.
     */
    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val priceUnitsAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "priceUnits")

    /**
     * It has the same String class as priceUnitsAdapter; only the declared nullable type differs,
     * and fromJson does not reject a null from it.
     */
    private val payoutDateAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "payoutDate")

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("InstallmentPlanRaw").append(')') }

    override fun fromJson(reader: JsonReader): InstallmentPlanRaw {
        var id: Long? = null
        var period: Long? = null
        var price: Long? = null
        var priceUnits: String? = null
        var payoutDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                1 -> period = idAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("period", "period", reader)
                2 -> price = idAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("price", "price", reader)
                3 -> priceUnits = priceUnitsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("priceUnits", "priceUnits", reader)
                // There is no null check here, so a JSON null and an absent key both leave
                // payoutDate null. For example, {"id": 1, "period": 3, "price": 500, "priceUnits":
                // "u"} still builds a plan.
                4 -> payoutDate = payoutDateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InstallmentPlanRaw(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                period = period ?: throw Util.missingProperty("period", "period", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader),
                priceUnits = priceUnits ?: throw Util.missingProperty("priceUnits", "priceUnits", reader),
                payoutDate = payoutDate
        )
    }

    override fun toJson(writer: JsonWriter, value: InstallmentPlanRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("period")
        idAdapter.toJson(writer, value.period)
        writer.name("price")
        idAdapter.toJson(writer, value.price)
        writer.name("priceUnits")
        priceUnitsAdapter.toJson(writer, value.priceUnits)
        writer.name("payoutDate")
        payoutDateAdapter.toJson(writer, value.payoutDate)
        writer.endObject()
    }
}
