/*
 * Turns one JSON object into a FeatureParams that holds its featureCode string plus the entire
 * object re-serialized as a JSON string. A peeked copy of the reader lets the same object be read
 * twice.
 */
package com.zenlera.smarthome.shared.sync.data.features

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONObject
import unnamed.FeatureParams

class FeatureParamsAdapter : JsonAdapter<FeatureParams>() {

    @FromJson
    override fun fromJson(reader: JsonReader): FeatureParams {

        // The peek must come before beginObject so the copy starts at this object; reading the
        // copy later does not move the original reader.
        val peekedJsonReader = reader.peekJson()

        var featureCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            if (reader.nextName() == "featureCode") {
                featureCode = reader.nextString()
            } else {
                reader.skipValue()
            }
        }
        reader.endObject()

        // The whole object is kept as the params JSON.
        val featureParams = requireNotNull(peekedJsonReader.readJsonValue() as? Map<*, *>)

        // Example: {"featureCode":"x","a":1} gives featureCode x and params with both keys,
        // featureCode included; a missing featureCode makes requireNotNull throw.
        return FeatureParams(
            featureCode = requireNotNull(featureCode),
            params = JSONObject(featureParams).toString(),
        )
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: FeatureParams?) {
        // Nothing is written.
    }
}
