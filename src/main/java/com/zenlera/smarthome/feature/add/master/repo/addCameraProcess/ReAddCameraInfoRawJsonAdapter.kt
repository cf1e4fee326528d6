/*
 * Reads and writes ReAddCameraInfoRaw as a JSON object with activationCode, modelId and placeId.
 * The nested activation code goes through its own adapter, while both ids share one adapter for
 * primitive long. Reading collects the three values in locals and builds the object only once the
 * JSON object has ended.
 */
package com.zenlera.smarthome.feature.add.master.repo.addCameraProcess

import unnamed.FZ0
import unnamed.N63
import unnamed.QM2
import unnamed.Qp0
import unnamed.UZ0
import unnamed.bl1
import unnamed.pZ0

class ReAddCameraInfoRawJsonAdapter(moshi: bl1) : pZ0<ReAddCameraInfoRaw>() {
    private val options: N63 = N63.H0(
        "activationCode",
        "modelId",
        "placeId"
    )

    private val activationCodeAdapter: pZ0<ActivationCodeRaw> =
        moshi.c(
            ActivationCodeRaw::class.java, Qp0.a,
            "activationCode"
        )

    /**
     * Shared by modelId and placeId; the primitive long class always exists for Long, so the !!
     * cannot fail.
     */
    private val longAdapter: pZ0<Long> =
        moshi.c(
            Long::class.javaPrimitiveType!!, Qp0.a,
            "modelId"
        )

    override fun a(reader: FZ0): ReAddCameraInfoRaw? {
        var activationCode: ActivationCodeRaw? = null
        var modelId: Long? = null
        var placeId: Long? = null
        reader.b()

        while (reader.j()) {
            when (reader.Q(options)) {
                0 -> activationCode =
                    activationCodeAdapter.a(reader) ?: throw QM2.m(
                        "activationCode", "activationCode", reader
                    )

                // A null id throws at once, because a primitive long field cannot hold it; a
                // repeated key keeps its last value.
                1 -> modelId = longAdapter.a(reader) ?: throw QM2.m(
                    "modelId", "modelId", reader
                )

                2 -> placeId = longAdapter.a(reader) ?: throw QM2.m(
                    "placeId", "placeId", reader
                )

                -1 -> {
                    reader.W()
                    reader.Y()
                }
            }
        }
        reader.d()
        // All three fields are required: an object with only modelId, for example, throws for
        // activationCode, the first one checked.
        return ReAddCameraInfoRaw(
            activationCode = activationCode ?: throw QM2.g(
                "activationCode", "activationCode", reader
            ),
            modelId = modelId ?: throw QM2.g(
                "modelId", "modelId", reader
            ),
            placeId = placeId ?: throw QM2.g(
                "placeId", "placeId", reader
            )
        )
    }

    override fun f(writer: UZ0, value: ReAddCameraInfoRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.j("activationCode")
        activationCodeAdapter.f(writer, value.activationCode)
        writer.j("modelId")
        longAdapter.f(writer, value.modelId)
        writer.j("placeId")
        longAdapter.f(writer, value.placeId)
        writer.c()
    }

    /**
     * 40 equals 20 for GeneratedJsonAdapter plus 18 for ReAddCameraInfoRaw plus the two brackets.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(ReAddCameraInfoRaw)")
    }
}
