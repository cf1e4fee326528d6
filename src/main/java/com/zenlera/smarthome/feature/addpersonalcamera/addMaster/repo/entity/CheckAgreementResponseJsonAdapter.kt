/*
 * Converts CheckAgreementResponse to and from a JSON object with the keys validAgreements and
 * validAgreement. It hands the list and the boolean to adapters obtained from the Moshi instance
 * at construction. Reading collects each known key into a local variable and skips anything else.
 * It builds the response only after the whole object is consumed, so both keys are required and
 * neither may be JSON null. Writing always emits both keys in a fixed order.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.addMaster.repo.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CheckAgreementResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckAgreementResponse>() {
    /**
     * selectName returns a position in this list, so index 0 and 1 here must stay paired with the
     * branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("validAgreements", "validAgreement")

    private val validAgreementsAdapter: JsonAdapter<List<Agreement>> = moshi.adapter(Types.newParameterizedType(List::class.java, Agreement::class.java),
            emptySet(), "validAgreements")

    /**
     * This adapter uses the primitive boolean type, so a JSON null for validAgreement comes back
     * as null, and fromJson turns that into an error instead of a default false.
     */
    private val validAgreementAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "validAgreement")

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("CheckAgreementResponse").append(')') }

    override fun fromJson(reader: JsonReader): CheckAgreementResponse {
        var validAgreements: List<Agreement>? = null
        var validAgreement: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> validAgreements = validAgreementsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("validAgreements", "validAgreements", reader)
                1 -> validAgreement = validAgreementAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("validAgreement", "validAgreement", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only here, after endObject. If a key appears twice, the later value
        // wins, and an object holding only "validAgreements": [] fails on the missing
        // validAgreement.
        return CheckAgreementResponse(
                validAgreements = validAgreements ?: throw Util.missingProperty("validAgreements", "validAgreements", reader),
                validAgreement = validAgreement ?: throw Util.missingProperty("validAgreement", "validAgreement", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckAgreementResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("validAgreements")
        validAgreementsAdapter.toJson(writer, value.validAgreements)
        writer.name("validAgreement")
        validAgreementAdapter.toJson(writer, value.validAgreement)
        writer.endObject()
    }
}
