/*
 * Maps StateRaw to and from a JSON object with three string fields, all handled by a single String
 * adapter. Reading fills the three fields as their names arrive and builds StateRaw only once the
 * object has ended, throwing if any field is null or absent. Writing emits them in the order
 * state, visibleStateName, status.
 */
package com.zenlera.smarthome.feature.add.master.repo.addCameraProcess

import unnamed.FZ0
import unnamed.N63
import unnamed.QM2
import unnamed.Qp0
import unnamed.UZ0
import unnamed.bl1
import unnamed.pZ0

class StateRawJsonAdapter(moshi: bl1) : pZ0<StateRaw>() {
    /**
     * Cases 0, 1 and 2 below match this order of names.
     */
    private val options: N63 = N63.H0("state", "visibleStateName", "status")

    private val stringAdapter: pZ0<String> =
        moshi.c(
            String::class.java,
            Qp0.a,
            "state"
        )


    override fun a(reader: FZ0): StateRaw? {
        var state: String? = null
        var visibleStateName: String? = null
        var status: String? = null
        reader.b()

        while (reader.j()) {
            when (reader.Q(options)) {
                // A null value throws right away; a repeated name simply replaces the earlier
                // value.
                0 -> state =
                    stringAdapter.a(reader) ?: throw QM2.m("state", "state", reader)

                1 -> visibleStateName =
                    stringAdapter.a(reader) ?: throw QM2.m(
                        "visibleStateName",
                        "visibleStateName",
                        reader
                    )

                2 -> status =
                    stringAdapter.a(reader) ?: throw QM2.m("status", "status", reader)

                -1 -> {
                    reader.W()
                    reader.Y()
                }
            }
        }
        reader.d()
        // Fields are checked in order, so an object missing both state and status reports state.
        return StateRaw(
            state = state ?: throw QM2.g("state", "state", reader),
            visibleStateName = visibleStateName ?: throw QM2.g(
                "visibleStateName",
                "visibleStateName",
                reader
            ),
            status = status ?: throw QM2.g("status", "status", reader)
        )
    }

    override fun f(writer: UZ0, value: StateRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.j("state")
        stringAdapter.f(writer, value.state)
        writer.j("visibleStateName")
        stringAdapter.f(writer, value.visibleStateName)
        writer.j("status")
        stringAdapter.f(writer, value.status)
        writer.c()
    }

    /**
     * 30 is 20 for GeneratedJsonAdapter, 8 for StateRaw and 2 for the brackets.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(StateRaw)")
    }

}
