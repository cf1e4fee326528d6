/*
 * Converts AccessKeyRaw to and from JSON with Moshi, passing the nested bindStatus object and the
 * accessControls list to adapters Moshi supplies for those types. fromJson collects seven fields
 * in any key order and skips unknown keys. It builds the object after endObject and throws if
 * accessKeyCode, name or accessKeyBind is absent or null. toJson writes all seven keys back in a
 * fixed order under their JSON names.
 */
package com.zenlera.smarthome.shared.sync.data.api.accesskeys

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class AccessKeyRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccessKeyRaw>() {
    /**
     * This order must match the when branches in fromJson; index 4 is the JSON name
     * "accessKeyBind", which fills bindStatus.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accessKeyCode", "name", "state",
            "actions", "accessKeyBind", "notificationStatus", "accessControls")

    /**
     * Used only for accessKeyCode and name, the two non-null strings; state has its own nullable
     * adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "accessKeyCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "state")

    /**
     * Types.newParameterizedType builds the List<String> type at runtime, because a Class object
     * alone cannot carry the element type.
     */
    private val listAdapter: JsonAdapter<List<String>?> =
            moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "actions")

    private val bindStatusAdapter: JsonAdapter<AccessKeyBindStatusRaw> =
            moshi.adapter<AccessKeyBindStatusRaw>(AccessKeyBindStatusRaw::class.java, emptySet(),
            "bindStatus")

    /**
     * javaObjectType asks for the boxed Boolean type, matching the nullable notificationStatus
     * property.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "notificationStatus")

    private val accessControlsAdapter: JsonAdapter<List<IntercomEntranceRaw>?> =
            moshi.adapter<List<IntercomEntranceRaw>?>(Types.newParameterizedType(List::class.java,
            IntercomEntranceRaw::class.java), emptySet(), "accessControls")

    override fun toString(): String = "GeneratedJsonAdapter(AccessKeyRaw)"

    override fun fromJson(reader: JsonReader): AccessKeyRaw {
        var accessKeyCode: String? = null
        var name: String? = null
        var state: String? = null
        var actions: List<String>? = null
        var bindStatus: AccessKeyBindStatusRaw? = null
        var notificationStatus: Boolean? = null
        var accessControls: List<IntercomEntranceRaw>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accessKeyCode = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("accessKeyCode", "accessKeyCode", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                2 -> state = nullableStringAdapter.fromJson(reader)
                3 -> actions = listAdapter.fromJson(reader)
                // The error names both the Kotlin property bindStatus and the JSON key
                // accessKeyBind, so the message points at the key that was actually sent.
                4 -> bindStatus = bindStatusAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("bindStatus", "accessKeyBind", reader)
                5 -> notificationStatus = booleanAdapter.fromJson(reader)
                // A missing or null accessControls leaves the field null rather than an empty
                // list.
                6 -> accessControls = accessControlsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"accessKeyCode":"K","name":"N","accessKeyBind":{}} builds a key whose
        // bindStatus has both fields null. Its state, actions, notificationStatus and
        // accessControls are also null.
        return AccessKeyRaw(
            accessKeyCode = accessKeyCode ?: throw Util.missingProperty("accessKeyCode",
                "accessKeyCode", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            state = state,
            actions = actions,
            bindStatus = bindStatus ?: throw Util.missingProperty("bindStatus", "accessKeyBind",
                reader),
            notificationStatus = notificationStatus,
            accessControls = accessControls
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccessKeyRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessKeyCode")
        stringAdapter.toJson(writer, value_.accessKeyCode)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("actions")
        listAdapter.toJson(writer, value_.actions)
        // Written under accessKeyBind, the same key fromJson reads, so the output reads back
        // correctly.
        writer.name("accessKeyBind")
        bindStatusAdapter.toJson(writer, value_.bindStatus)
        writer.name("notificationStatus")
        booleanAdapter.toJson(writer, value_.notificationStatus)
        writer.name("accessControls")
        accessControlsAdapter.toJson(writer, value_.accessControls)
        writer.endObject()
    }
}
