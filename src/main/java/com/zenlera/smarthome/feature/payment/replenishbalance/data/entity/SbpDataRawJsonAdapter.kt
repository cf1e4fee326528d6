/*
 * Converts SbpDataRaw to and from a JSON object with four required fields. fromJson accepts the
 * names in any order and decodes paymentValue with a primitive float adapter and orderId and url
 * with one shared string adapter. It decodes banks with a list adapter that uses Moshi's adapter
 * for BankInfoRaw on each element. A null value or a missing key throws, and unknown keys are
 * skipped. toJson writes the four fields in declaration order.
 */
package com.zenlera.smarthome.feature.payment.replenishbalance.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SbpDataRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SbpDataRaw>() {
    /**
     * Index order must match the when branches below: 0 paymentValue, 1 orderId, 2 url, 3 banks.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paymentValue", "orderId", "url", "banks")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.javaPrimitiveType!!, emptySet(), "paymentValue")

    /**
     * The last argument only names the property in error messages; this one adapter serves both
     * orderId and url.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "orderId")

    /**
     * Types.newParameterizedType builds the List<BankInfoRaw> type at runtime so Moshi can look up
     * a collection adapter for it.
     */
    private val bankListAdapter: JsonAdapter<List<BankInfoRaw>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, BankInfoRaw::class.java), emptySet(), "banks")

    override fun fromJson(reader: JsonReader): SbpDataRaw {
        var paymentValue: Float? = null
        var orderId: String? = null
        var url: String? = null
        var banks: List<BankInfoRaw>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> paymentValue = floatAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("paymentValue", "paymentValue", reader)
                1 -> orderId = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("orderId", "orderId", reader)
                2 -> url = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("url", "url", reader)
                3 -> banks = bankListAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("banks", "banks", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // paymentValue is checked against null, not zero, so a JSON 0 passes through as a valid
        // amount.
        return SbpDataRaw(
            paymentValue = paymentValue ?: throw
                Util.missingProperty("paymentValue", "paymentValue", reader),
            orderId = orderId ?: throw
                Util.missingProperty("orderId", "orderId", reader),
            url = url ?: throw
                Util.missingProperty("url", "url", reader),
            banks = banks ?: throw
                Util.missingProperty("banks", "banks", reader)
        )
    }

    /**
     * A null SbpDataRaw is refused outright, and the list adapter writes banks as an array with
     * one object per element.
     */
    override fun toJson(writer: JsonWriter, value: SbpDataRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentValue")
        floatAdapter.toJson(writer, value.paymentValue)
        writer.name("orderId")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("banks")
        bankListAdapter.toJson(writer, value.banks)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SbpDataRaw)"
}
