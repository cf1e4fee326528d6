/*
 * Converts AddStatusRaw to and from JSON with Moshi. fromJson treats creationId, orderedStates and
 * timeoutInSec as required and error as optional. It passes the state array to a parameterized
 * List<StateRaw> adapter and the error object to Moshi's adapter for ErrorRaw. After the loop,
 * absent required keys throw, and toJson writes all four keys back in the same order.
 */
package com.zenlera.smarthome.feature.add.master.repo.addCameraProcess

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AddStatusRawJsonAdapter(moshi: Moshi) : JsonAdapter<AddStatusRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("creationId", "orderedStates", "timeoutInSec",
            "error")
    /**
     * Shared by creationId and timeoutInSec, the two long fields.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "creationId")
    /**
     * Types.newParameterizedType builds the List<StateRaw> type, so Moshi picks a collection
     * adapter that parses each element as StateRaw. An empty array gives an empty list, which
     * passes the required check.
     */
    private val listOfStateRawAdapter: JsonAdapter<List<StateRaw>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, StateRaw::class.java), emptySet(),
            "orderedStates")
    /**
     * error may be null or absent without failing; either way it stays null.
     */
    private val nullableErrorRawAdapter: JsonAdapter<ErrorRaw?> = moshi.adapter(ErrorRaw::class.java, emptySet(),
        "error")
    override fun toString(): String {
        // Capacity 34 is the 21-character prefix, 12 for AddStatusRaw and 1 closing parenthesis.
        return StringBuilder(34).apply {
            append("GeneratedJsonAdapter(").append("AddStatusRaw").append(')')
        }.toString()
    }

    override fun fromJson(reader: JsonReader): AddStatusRaw {
        var creationId: Long? = null
        var orderedStates: List<StateRaw>? = null
        var timeoutInSec: Long? = null
        var error: ErrorRaw? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> creationId = longAdapter.fromJson(reader) ?: throw unexpectedNull("creationId",
                        "creationId", reader)
                // An explicit null in place of the array throws here, unlike an empty array.
                1 -> orderedStates = listOfStateRawAdapter.fromJson(reader) ?: throw unexpectedNull("orderedStates",
                        "orderedStates", reader)
                2 -> timeoutInSec = longAdapter.fromJson(reader) ?: throw unexpectedNull("timeoutInSec",
                        "timeoutInSec", reader)
                3 -> error = nullableErrorRawAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"creationId":5,"orderedStates":[],"timeoutInSec":30} builds
        // AddStatusRaw(5, [], 30, null).
        return AddStatusRaw(
            creationId = creationId ?: throw missingProperty("creationId", "creationId", reader),
            orderedStates = orderedStates ?: throw missingProperty("orderedStates", "orderedStates", reader),
            timeoutInSec = timeoutInSec ?: throw missingProperty("timeoutInSec", "timeoutInSec", reader),
            error = error
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddStatusRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("creationId")
        longAdapter.toJson(writer, value_.creationId)
        writer.name("orderedStates")
        listOfStateRawAdapter.toJson(writer, value_.orderedStates)
        writer.name("timeoutInSec")
        longAdapter.toJson(writer, value_.timeoutInSec)
        // Whether a null error is written as "error":null or left out depends on the writer's
        // serializeNulls setting.
        writer.name("error")
        nullableErrorRawAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
