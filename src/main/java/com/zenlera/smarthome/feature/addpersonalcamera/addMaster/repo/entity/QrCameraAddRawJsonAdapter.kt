/*
 * Converts QrCameraAddRaw to and from a JSON object with three required keys: qrcsid,
 * cameraModelId and cameraTariff. fromJson collects each value into a nullable local and builds
 * the object only when all three were seen. toJson writes them back in the same order. The tariff
 * is read and written by the adapter Moshi holds for TariffPlanPrivateCameraRaw.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.addMaster.repo.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QrCameraAddRawJsonAdapter(moshi: Moshi) : JsonAdapter<QrCameraAddRaw>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("qrcsid", "cameraModelId", "cameraTariff")

    private val qrcsidAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "qrcsid")

    /**
     * javaPrimitiveType picks Moshi's primitive long adapter, which rejects a JSON null on its
     * own.
     */
    private val cameraModelIdAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "cameraModelId")

    private val cameraTariffAdapter: JsonAdapter<TariffPlanPrivateCameraRaw> =
            moshi.adapter(TariffPlanPrivateCameraRaw::class.java, emptySet(), "cameraTariff")

    override fun fromJson(reader: JsonReader): QrCameraAddRaw {
        reader.beginObject()
        var qrcsid: String? = null
        var cameraModelId: Long? = null
        var cameraTariff: TariffPlanPrivateCameraRaw? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a null value throws unexpectedNull; a key that repeats later
                // overwrites the earlier value.
                0 -> qrcsid = qrcsidAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("qrcsid", "qrcsid", reader)
                1 -> cameraModelId = cameraModelIdAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("cameraModelId", "cameraModelId", reader)
                2 -> cameraTariff = cameraTariffAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("cameraTariff", "cameraTariff", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key is caught here: for {"qrcsid":"a","cameraModelId":5} the loop ends with
        // cameraTariff still null, and missingProperty names cameraTariff.
        return QrCameraAddRaw(
                qrcsid = qrcsid ?: throw Util.missingProperty("qrcsid", "qrcsid", reader),
                cameraModelId = cameraModelId
                        ?: throw Util.missingProperty("cameraModelId", "cameraModelId", reader),
                cameraTariff = cameraTariff
                        ?: throw Util.missingProperty("cameraTariff", "cameraTariff", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: QrCameraAddRaw?) {
        // Null is handled by a nullSafe() wrapper, so it must not reach this adapter directly.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("qrcsid")
        qrcsidAdapter.toJson(writer, value.qrcsid)
        writer.name("cameraModelId")
        cameraModelIdAdapter.toJson(writer, value.cameraModelId)
        writer.name("cameraTariff")
        cameraTariffAdapter.toJson(writer, value.cameraTariff)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(QrCameraAddRaw)"
    }
}
