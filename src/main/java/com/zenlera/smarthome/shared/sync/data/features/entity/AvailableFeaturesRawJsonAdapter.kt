package com.zenlera.smarthome.shared.sync.data.features.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import unnamed.FeatureParams
import java.io.IOException

/**
 * JsonAdapter for [AvailableFeaturesRaw].
 */
class AvailableFeaturesRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AvailableFeaturesRaw>() {

    /** Options for JSON reader selecting names */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "placeId",
        "featuresCodes",
        "featuresParams",
    )

    /** JsonAdapter for [AvailableFeaturesRaw.placeId] property. */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "placeId")

    /** JsonAdapter for [AvailableFeaturesRaw.featuresCodes] property. */
    private val stringListAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "featuresCodes")

    /** JsonAdapter for [AvailableFeaturesRaw.featuresParams] property. */
    private val featuresParamsAdapter: JsonAdapter<List<FeatureParams>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FeatureParams::class.java), emptySet(), "featuresParams")

    /**
     * Читает JSON и создаёт объект [AvailableFeaturesRaw].
     *
     * @param reader [JsonReader] - потоковый читатель JSON.
     * @return [AvailableFeaturesRaw] - созданный объект.
     * @throws IOException - при ошибке чтения.
     */
    override fun fromJson(reader: JsonReader): AvailableFeaturesRaw {
        // Boxed so that an absent placeId can be told apart from 0.
        var placeId: Long? = null
        var featuresCodes: List<String>? = null
        var featuresParams: List<FeatureParams>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Branches 0 to 2 must match the order of names in options.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with the field name; an absent key fails only
                // after the whole object is read.
                0 -> placeId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placeId", "placeId", reader)
                1 -> featuresCodes = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("featuresCodes", "featuresCodes", reader)
                // Each list element is read by the FeatureParams adapter registered with moshi; an
                // empty list is accepted.
                2 -> featuresParams = featuresParamsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("featuresParams", "featuresParams", reader)
                // Пропуск неизвестных полей: сначала имя поля (skipName), затем значение (skipValue).
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any key still null here was never seen, so construction fails with a missing-property
        // error instead of taking a default.
        return AvailableFeaturesRaw(
            placeId = placeId ?: throw Util.missingProperty("placeId", "placeId", reader),
            featuresCodes = featuresCodes ?: throw Util.missingProperty("featuresCodes", "featuresCodes", reader),
            featuresParams = featuresParams ?: throw Util.missingProperty("featuresParams", "featuresParams", reader),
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
    override fun toJson(writer: JsonWriter, value: AvailableFeaturesRaw?) {
        // Null is rejected; nullable slots need nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("placeId")
        // All three keys are always written, since no property can be null.
        longAdapter.toJson(writer, value.placeId)

        writer.name("featuresCodes")
        stringListAdapter.toJson(writer, value.featuresCodes)

        writer.name("featuresParams")
        featuresParamsAdapter.toJson(writer, value.featuresParams)

        writer.endObject()
    }

    /**
     * Capacity 42 is the text length: 21 for the prefix, 20 for the type name, 1 for the bracket.
     */
    override fun toString(): String = buildString(capacity = 42) {
        append("GeneratedJsonAdapter(AvailableFeaturesRaw)")
    }
}
