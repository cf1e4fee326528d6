/*
 * Converts TariffPlanRaw to and from a JSON object with Moshi, holding Long, String and
 * List<ServiceRaw> adapters obtained once at construction. The list adapter is built from a
 * parameterised List type, so each array element is handled by whatever adapter Moshi resolves for
 * ServiceRaw. All three fields are required. Explicit nulls throw while reading, absent keys throw
 * after the object ends, and unknown keys are skipped.
 */
package com.zenlera.smarthome.feature.add.master.repo.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TariffPlanRawJsonAdapter(moshi: Moshi) : JsonAdapter<TariffPlanRaw>() {
    /**
     * Indices 0, 1 and 2 line up with the when branches in fromJson.
     */
    private val OPTIONS: JsonReader.Options = JsonReader.Options.of("id", "name", "selectedService")
    private val LONG_ADAPTER: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val STRING_ADAPTER: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val LIST_SERVICE_RAW_ADAPTER: JsonAdapter<List<ServiceRaw>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ServiceRaw::class.java), emptySet(), "selectedService")

    override fun fromJson(reader: JsonReader): TariffPlanRaw {
        var id: Long? = null
        var name: String? = null
        var selectedService: List<ServiceRaw>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(OPTIONS)) {
                0 -> id = LONG_ADAPTER.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = STRING_ADAPTER.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // An empty array gives an empty list and is accepted; only null or absence fails.
                2 -> selectedService = LIST_SERVICE_RAW_ADAPTER.fromJson(reader)
                    ?: throw Util.unexpectedNull("selectedService", "selectedService", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If a key repeats, the later value wins because each branch overwrites its local.
        return TariffPlanRaw(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            selectedService = selectedService
                ?: throw Util.missingProperty("selectedService", "selectedService", reader),
        )
    }

    /**
     * Writes id, name, then the selectedService array, one element per ServiceRaw in list order.
     */
    override fun toJson(writer: JsonWriter, tariffPlanRaw: TariffPlanRaw?) {
        if (tariffPlanRaw == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        LONG_ADAPTER.toJson(writer, tariffPlanRaw.id)
        writer.name("name")
        STRING_ADAPTER.toJson(writer, tariffPlanRaw.name)
        writer.name("selectedService")
        LIST_SERVICE_RAW_ADAPTER.toJson(writer, tariffPlanRaw.selectedService)
        writer.endObject()
    }

    /**
     * 35 is the length of the returned text.
     */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(TariffPlanRaw)") }
}
