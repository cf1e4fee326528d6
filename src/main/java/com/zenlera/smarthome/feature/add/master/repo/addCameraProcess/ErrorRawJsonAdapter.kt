/*
 * Turns a JSON object into an ErrorRaw and back, with one typed adapter per kind of field: the
 * three text fields share one String adapter, while action and suggestions each have their own.
 * Reading fills local variables in a loop over the object's names and builds the ErrorRaw only
 * after the object has ended. Writing emits all five names in a fixed order.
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

class ErrorRawJsonAdapter(moshi: bl1) : pZ0<ErrorRaw>() {
    /**
     * Cases 0 to 4 in the reading loop follow this order, so adding or moving a name means
     * renumbering the cases to match.
     */
    private val options: N63 = N63.H0(
        "errorCode",
        "titleText",
        "descriptionText",
        "action",
        "suggestions"
    )

    private val stringAdapter: pZ0<String> =
        moshi.c(
            String::class.java, Qp0.a,
            "errorCode"
        )

    /**
     * Typed as nullable, unlike the others, because action is the one field that may be absent or
     * null without failing the read.
     */
    private val actionAdapter: pZ0<ActionRaw?> =
        moshi.c(
            ActionRaw::class.java, Qp0.a,
            "action"
        )

    private val suggestionsAdapter: pZ0<List<SuggestionRaw>> =
        moshi.c(
            DY1.y(
                List::class.java,
                SuggestionRaw::class.java
            ), Qp0.a,
            "suggestions"
        )

    override fun a(reader: FZ0): ErrorRaw? {
        var errorCode: String? = null
        var titleText: String? = null
        var descriptionText: String? = null
        var action: ActionRaw? = null
        var suggestions: List<SuggestionRaw>? = null
        reader.b()

        while (reader.j()) {
            when (reader.Q(options)) {
                // A key repeated in the input overwrites the earlier value, so the last occurrence
                // wins; a null value throws at once, naming the field.
                0 -> errorCode =
                    stringAdapter.a(reader) ?: throw QM2.m(
                        "errorCode", "errorCode", reader
                    )

                1 -> titleText =
                    stringAdapter.a(reader) ?: throw QM2.m(
                        "titleText", "titleText", reader
                    )

                2 -> descriptionText =
                    stringAdapter.a(reader) ?: throw QM2.m(
                        "descriptionText", "descriptionText", reader
                    )

                3 -> action = actionAdapter.a(reader)
                4 -> suggestions =
                    suggestionsAdapter.a(reader) ?: throw QM2.m(
                        "suggestions", "suggestions", reader
                    )

                -1 -> {
                    reader.W()
                    reader.Y()
                }
            }
        }
        reader.d()
        // Required fields are checked in constructor order, so an empty object {} throws for
        // errorCode first, while a missing action simply stays null.
        return ErrorRaw(
            errorCode = errorCode ?: throw QM2.g(
                "errorCode", "errorCode", reader
            ),
            titleText = titleText ?: throw QM2.g(
                "titleText", "titleText", reader
            ),
            descriptionText = descriptionText ?: throw QM2.g(
                "descriptionText", "descriptionText", reader
            ),
            action = action,
            suggestions = suggestions ?: throw QM2.g(
                "suggestions", "suggestions", reader
            )
        )
    }

    /**
     * Rejects a null value outright; otherwise writes each name followed by its value, passing
     * action on even when it is null.
     */
    override fun f(writer: UZ0, value: ErrorRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.j("errorCode")
        stringAdapter.f(writer, value.errorCode)
        writer.j("titleText")
        stringAdapter.f(writer, value.titleText)
        writer.j("descriptionText")
        stringAdapter.f(writer, value.descriptionText)
        writer.j("action")
        actionAdapter.f(writer, value.action)
        writer.j("suggestions")
        suggestionsAdapter.f(writer, value.suggestions)
        writer.c()
    }

    /**
     * The capacity 30 is the exact length of the text: 20 for GeneratedJsonAdapter, 8 for ErrorRaw
     * and 2 for the brackets.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(ErrorRaw)")
    }

}
