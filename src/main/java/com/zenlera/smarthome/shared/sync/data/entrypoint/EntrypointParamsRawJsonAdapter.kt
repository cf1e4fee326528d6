package com.zenlera.smarthome.shared.sync.data.entrypoint

import com.zenlera.smarthome.core.preferences.updateapp.data.entity.UpdateAppInfoRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

/**
 * JsonAdapter for [EntrypointParamsRaw].
 */
class EntrypointParamsRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EntrypointParamsRaw>() {

    /** Options for JSON reader selecting names */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "UPDATE_BANNER",
        "MOBILE_URL",
    )

    /** JsonAdapter for [EntrypointParamsRaw.updateAppInfo] property. */
    private val updateAppInfoAdapter: JsonAdapter<UpdateAppInfoRaw?> =
        moshi.adapter(UpdateAppInfoRaw::class.java, emptySet(), "updateAppInfo")

    /** JsonAdapter for [EntrypointParamsRaw.mobileUrl] property. */
    private val mobileUrlAdapter: JsonAdapter<DomainsRaw?> =
        moshi.adapter(DomainsRaw::class.java, emptySet(), "mobileUrl")

    /**
     * Читает JSON и создаёт объект [EntrypointParamsRaw].
     *
     * @param reader [JsonReader] - потоковый читатель JSON.
     * @return [EntrypointParamsRaw] - созданный объект.
     * @throws IOException - при ошибке чтения.
     */
    override fun fromJson(reader: JsonReader): EntrypointParamsRaw {
        // Both stay null when their key is absent or holds JSON null; neither key is required.
        var updateAppInfo: UpdateAppInfoRaw? = null
        var mobileUrl: DomainsRaw? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position in options, so branches 0 and 1 must keep the same
            // order as the names there.
            when (reader.selectName(options)) {
                0 -> updateAppInfo = updateAppInfoAdapter.fromJson(reader)
                1 -> mobileUrl = mobileUrlAdapter.fromJson(reader)
                // Пропуск неизвестных полей: сначала имя поля (skipName), затем значение (skipValue).
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return EntrypointParamsRaw(
            updateAppInfo = updateAppInfo,
            mobileUrl = mobileUrl,
        )
    }

    /**
     * Сериализует объект [value] в JSON с помощью [JsonWriter].
     *
     * @param writer [JsonWriter] - потоковый писатель JSON.
     * @param value [value] - объект для сериализации.
     * @throws IOException - при ошибке записи.
     * @throws NullPointerException - если [value] is null.
     */
    override fun toJson(writer: JsonWriter, value: EntrypointParamsRaw?) {
        // Null is rejected rather than written; a nullable slot needs this adapter wrapped with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // A null property reaches the writer as a null value; whether the key is kept depends on
        // the writer's serializeNulls setting.
        writer.name("UPDATE_BANNER")
        updateAppInfoAdapter.toJson(writer, value.updateAppInfo)

        writer.name("MOBILE_URL")
        mobileUrlAdapter.toJson(writer, value.mobileUrl)

        writer.endObject()
    }

    /**
     * Capacity 41 is the exact text length: 21 for the prefix, 19 for the type name, 1 for the
     * bracket.
     */
    override fun toString(): String = buildString(capacity = 41) {
        append("GeneratedJsonAdapter(EntrypointParamsRaw)")
    }
}
