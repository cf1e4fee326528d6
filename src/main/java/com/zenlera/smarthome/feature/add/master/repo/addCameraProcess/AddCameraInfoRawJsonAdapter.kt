/*
 * Converts AddCameraInfoRaw to and from JSON with Moshi, passing the nested activationCode and
 * tariff objects to the adapters Moshi returns for ActivationCodeRaw and TariffRaw. fromJson reads
 * keys in any order into local nullable holders. After endObject it checks that all five were
 * seen, so an error inside a nested object comes from the nested adapter's call instead. toJson
 * emits the five keys in the same order as the options table.
 */
package com.zenlera.smarthome.feature.add.master.repo.addCameraProcess

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AddCameraInfoRawJsonAdapter(moshi: Moshi) : JsonAdapter<AddCameraInfoRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("activationCode", "modelId", "placeId", "tariff",
            "connectionType")
    /**
     * Any exception thrown while parsing the nested activation code leaves this fromJson call
     * without a result.
     */
    private val activationCodeRawAdapter: JsonAdapter<ActivationCodeRaw> = moshi.adapter(ActivationCodeRaw::class.java,
            emptySet(), "activationCode")
    /**
     * One long adapter is shared by modelId and placeId.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "modelId")
    private val tariffRawAdapter: JsonAdapter<TariffRaw> = moshi.adapter(TariffRaw::class.java, emptySet(), "tariff")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "connectionType")
    override fun toString(): String {
        // Capacity 38 is the 21-character prefix, 16 for AddCameraInfoRaw and 1 closing
        // parenthesis.
        return StringBuilder(38).apply {
            append("GeneratedJsonAdapter(").append("AddCameraInfoRaw").append(')')
        }.toString()
    }

    override fun fromJson(reader: JsonReader): AddCameraInfoRaw {
        var activationCode: ActivationCodeRaw? = null
        var modelId: Long? = null
        var placeId: Long? = null
        var tariff: TariffRaw? = null
        var connectionType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 to 4 follow the options order. An explicit JSON null on any known key
            // throws unexpectedNull at once, naming that key.
            when (reader.selectName(options)) {
                0 -> activationCode = activationCodeRawAdapter.fromJson(reader) ?: throw unexpectedNull("activationCode",
                        "activationCode", reader)
                1 -> modelId = longAdapter.fromJson(reader) ?: throw unexpectedNull("modelId", "modelId", reader)
                2 -> placeId = longAdapter.fromJson(reader) ?: throw unexpectedNull("placeId", "placeId", reader)
                3 -> tariff = tariffRawAdapter.fromJson(reader) ?: throw unexpectedNull("tariff", "tariff", reader)
                4 -> connectionType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("connectionType",
                        "connectionType", reader)
                -1 -> {
                    // Unknown keys and their values are dropped, so extra fields are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty. Checks run in argument order, so if
        // both modelId and tariff are absent, the error names modelId.
        return AddCameraInfoRaw(
            activationCode = activationCode ?: throw missingProperty("activationCode", "activationCode", reader),
            modelId = modelId ?: throw missingProperty("modelId", "modelId", reader),
            placeId = placeId ?: throw missingProperty("placeId", "placeId", reader),
            tariff = tariff ?: throw missingProperty("tariff", "tariff", reader),
            connectionType = connectionType ?: throw missingProperty("connectionType", "connectionType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddCameraInfoRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activationCode")
        activationCodeRawAdapter.toJson(writer, value_.activationCode)
        writer.name("modelId")
        longAdapter.toJson(writer, value_.modelId)
        writer.name("placeId")
        longAdapter.toJson(writer, value_.placeId)
        writer.name("tariff")
        tariffRawAdapter.toJson(writer, value_.tariff)
        writer.name("connectionType")
        stringAdapter.toJson(writer, value_.connectionType)
        writer.endObject()
    }
}
