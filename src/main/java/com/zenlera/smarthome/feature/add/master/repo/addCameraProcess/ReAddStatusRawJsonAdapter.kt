/*
 * Converts ReAddStatusRaw to and from a JSON object, delegating the state list and the nested
 * error to their own adapters and both numbers to one long adapter. Reading gathers each field
 * into a local as its name appears, in any order, then checks the required fields after the object
 * has ended. Writing emits the four names in declaration order.
 */
package com.zenlera.smarthome.feature.add.master.repo.addCameraProcess

import unnamed.DY1
import unnamed.FZ0
import unnamed.N63
import unnamed.QM2
import unnamed.Qp0
import unnamed.UZ0
import unnamed.bl1
import unnamed.pZ0

class ReAddStatusRawJsonAdapter(moshi: bl1) : pZ0<ReAddStatusRaw>() {

    private val options: N63 = N63.H0(
        "requestId",
        "orderedStates",
        "timeoutInSec",
        "error"
    )

    /**
     * Despite its name, this adapter also reads and writes timeoutInSec, so changing its type
     * affects both numbers.
     */
    private val requestIdAdapter: pZ0<Long> =
        moshi.c(
            Long::class.javaPrimitiveType!!,
            Qp0.a, "requestId"
        )

    private val orderedStatesAdapter: pZ0<List<StateRaw>> =
        moshi.c(
            DY1.y(
                List::class.java,
                StateRaw::class.java
            ), Qp0.a,
            "orderedStates"
        )

    /**
     * Nullable so that a missing or null error leaves the field null instead of failing the read.
     */
    private val errorAdapter: pZ0<ErrorRaw?> =
        moshi.c(
            ErrorRaw::class.java,
            Qp0.a, "error"
        )

    override fun a(reader: FZ0): ReAddStatusRaw? {
        var requestId: Long? = null
        var orderedStates: List<StateRaw>? = null
        var timeoutInSec: Long? = null
        var error: ErrorRaw? = null
        reader.b()

        while (reader.j()) {
            when (reader.Q(options)) {
                0 -> requestId =
                    requestIdAdapter.a(reader) ?: throw QM2.m(
                        "requestId", "requestId", reader
                    )

                1 -> orderedStates =
                    orderedStatesAdapter.a(reader) ?: throw QM2.m(
                        "orderedStates", "orderedStates", reader
                    )

                // timeoutInSec reuses requestIdAdapter; as with requestId, a null value throws at
                // once.
                2 -> timeoutInSec =
                    requestIdAdapter.a(reader) ?: throw QM2.m(
                        "timeoutInSec", "timeoutInSec", reader
                    )

                3 -> error = errorAdapter.a(reader)
                -1 -> {
                    reader.W()
                    reader.Y()
                }
            }
        }
        reader.d()
        // requestId, orderedStates and timeoutInSec must each have appeared, but error may be
        // absent, so an object holding only the first three yields error = null.
        return ReAddStatusRaw(
            requestId = requestId ?: throw QM2.g(
                "requestId",
                "requestId", reader
            ),
            orderedStates = orderedStates ?: throw QM2.g(
                "orderedStates",
                "orderedStates", reader
            ),
            timeoutInSec = timeoutInSec ?: throw QM2.g(
                "timeoutInSec",
                "timeoutInSec", reader
            ),
            error = error
        )
    }

    override fun f(writer: UZ0, value: ReAddStatusRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.j("requestId")
        requestIdAdapter.f(writer, value.requestId)
        writer.j("orderedStates")
        orderedStatesAdapter.f(writer, value.orderedStates)
        writer.j("timeoutInSec")
        requestIdAdapter.f(writer, value.timeoutInSec)
        writer.j("error")
        errorAdapter.f(writer, value.error)
        writer.c()
    }

    /**
     * 36 is 20 for GeneratedJsonAdapter, 14 for ReAddStatusRaw and 2 for the brackets.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(ReAddStatusRaw)")
    }

}
