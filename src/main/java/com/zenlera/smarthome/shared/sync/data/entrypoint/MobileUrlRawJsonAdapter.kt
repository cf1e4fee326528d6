package com.zenlera.smarthome.shared.sync.data.entrypoint

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

/**
 * JsonAdapter for [MobileUrlRaw].
 */
class MobileUrlRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MobileUrlRaw>() {

    /** Options for JSON reader selecting names */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "backend",
        "genesys",
        "stomp",
        "expiredAt",
    )

    /** JsonAdapter for the String properties of [MobileUrlRaw]. */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "backendDomain")

    /** JsonAdapter for [MobileUrlRaw.expiredAt] property (boxed Long). */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "expiredAt")

    /**
     * Читает JSON и создаёт объект [MobileUrlRaw].
     *
     * @param reader [JsonReader] - потоковый читатель JSON.
     * @return [MobileUrlRaw] - созданный объект.
     * @throws IOException - при ошибке чтения.
     */
    override fun fromJson(reader: JsonReader): MobileUrlRaw {
        // All four stay null unless their key appears; a repeated key keeps its last value.
        var backendDomain: String? = null
        var genesysDomain: String? = null
        var stompDomain: String? = null
        var expiredAt: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Branches 0 to 3 follow the order of names in options; reordering one without the
            // other swaps fields.
            when (reader.selectName(options)) {
                // One String adapter serves all three domain fields.
                0 -> backendDomain = stringAdapter.fromJson(reader)
                1 -> genesysDomain = stringAdapter.fromJson(reader)
                2 -> stompDomain = stringAdapter.fromJson(reader)
                // Read as a boxed Long; a fractional or out-of-range number fails here rather than
                // being rounded.
                3 -> expiredAt = longAdapter.fromJson(reader)
                // Пропуск неизвестных полей: сначала имя поля (skipName), затем значение (skipValue).
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return MobileUrlRaw(
            backendDomain = backendDomain,
            genesysDomain = genesysDomain,
            stompDomain = stompDomain,
            expiredAt = expiredAt,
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
    override fun toJson(writer: JsonWriter, value: MobileUrlRaw?) {
        // Null is rejected; nullable slots need nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("backend")
        stringAdapter.toJson(writer, value.backendDomain)

        writer.name("genesys")
        stringAdapter.toJson(writer, value.genesysDomain)

        writer.name("stomp")
        stringAdapter.toJson(writer, value.stompDomain)

        // expiredAt is written as an integer number, or as a null value when absent.
        writer.name("expiredAt")
        longAdapter.toJson(writer, value.expiredAt)

        writer.endObject()
    }

    /**
     * Capacity 34 is the text length: 21 for the prefix, 12 for the type name, 1 for the bracket.
     */
    override fun toString(): String = buildString(capacity = 34) {
        append("GeneratedJsonAdapter(MobileUrlRaw)")
    }
}
