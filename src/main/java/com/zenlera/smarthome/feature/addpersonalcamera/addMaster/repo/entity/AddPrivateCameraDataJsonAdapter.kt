/*
 * Converts AddPrivateCameraData to and from a JSON object, handing each property to a Moshi
 * adapter that is looked up once at construction. Reading fills local nullable slots while walking
 * the keys and builds the object only after the whole object has been consumed, so a missing key
 * is caught at the end. Writing always emits all three keys in a fixed order.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.addMaster.repo.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddPrivateCameraDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddPrivateCameraData>() {

    /**
     * The key order here sets the indices selectName returns (0 activationCode, 1 cameraModelId, 2
     * cameraTariff), so it must stay in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activationCode",
            "cameraModelId",
            "cameraTariff")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "activationCode")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
            emptySet(), "cameraModelId")

    private val tariffPlanPrivateCameraAdapter: JsonAdapter<TariffPlanPrivateCamera> =
            moshi.adapter<TariffPlanPrivateCamera>(TariffPlanPrivateCamera::class.java, emptySet(),
            "cameraTariff")

    /**
     * 42 is the exact length of the result: 21 characters for the prefix, 20 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AddPrivateCameraData").append(')') }

    override fun fromJson(reader: JsonReader): AddPrivateCameraData {
        var activationCode: String? = null
        var cameraModelId: Long? = null
        var cameraTariff: TariffPlanPrivateCamera? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A key whose value is null fails here at once, while a repeated key just
                // overwrites the earlier value, so the last one wins.
                0 -> activationCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activationCode", "activationCode", reader)
                1 -> cameraModelId = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cameraModelId", "cameraModelId", reader)
                2 -> cameraTariff = this.tariffPlanPrivateCameraAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cameraTariff", "cameraTariff", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped along with the name so that the reader stays positioned
                    // at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key that never appeared is still null at this point and raises missingProperty
        // naming that field.
        return AddPrivateCameraData(
                activationCode = activationCode ?: throw Util.missingProperty("activationCode", "activationCode", reader),
                cameraModelId = cameraModelId ?: throw Util.missingProperty("cameraModelId", "cameraModelId", reader),
                cameraTariff = cameraTariff ?: throw Util.missingProperty("cameraTariff", "cameraTariff", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AddPrivateCameraData?) {
        if (value == null) {
            // Nulls are refused rather than written; wrapping the adapter with nullSafe() is what
            // lets them through.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activationCode")
        this.stringAdapter.toJson(writer, value.activationCode)
        writer.name("cameraModelId")
        this.longAdapter.toJson(writer, value.cameraModelId)
        writer.name("cameraTariff")
        this.tariffPlanPrivateCameraAdapter.toJson(writer, value.cameraTariff)
        writer.endObject()
    }
}
