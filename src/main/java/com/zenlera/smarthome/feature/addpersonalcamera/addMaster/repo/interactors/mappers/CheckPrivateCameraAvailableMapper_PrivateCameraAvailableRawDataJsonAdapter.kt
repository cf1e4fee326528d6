/*
 * Converts PrivateCameraAvailableRawData to and from JSON with Moshi, using the keys modelId and
 * modelName. The constructor gets child adapters from the given Moshi once, and fromJson and
 * toJson then hand each field's value to them. Both fields are optional, so a missing key or a
 * null value decodes to null and never throws.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.addMaster.repo.interactors.mappers

import com.zenlera.smarthome.feature.addpersonalcamera.addMaster.repo.interactors.mappers.CheckPrivateCameraAvailableMapper.PrivateCameraAvailableRawData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckPrivateCameraAvailableMapper_PrivateCameraAvailableRawDataJsonAdapter(moshi: Moshi) :
  JsonAdapter<PrivateCameraAvailableRawData>() {
  /**
   * The position of each key here is the index selectName returns below: 0 is modelId and 1 is
   * modelName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("modelId", "modelName")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "modelId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "modelName")

  override fun toString(): String = buildString(85) {
      append("GeneratedJsonAdapter(").append("CheckPrivateCameraAvailableMapper.PrivateCameraAvailableRawData").append(')')
          }

  /**
   * Both locals start at null, so an empty object {} yields a record with both values null, and a
   * repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): PrivateCameraAvailableRawData {
    var modelId: Long? = null
    var modelName: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> modelId = nullableLongAdapter.fromJson(reader)
        1 -> modelName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PrivateCameraAvailableRawData(
        modelId = modelId,
        modelName = modelName
    )
  }

  /**
   * Writes modelId and then modelName, passing each value, null or not, to its child adapter.
   */
  override fun toJson(writer: JsonWriter, value_: PrivateCameraAvailableRawData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("modelId")
    nullableLongAdapter.toJson(writer, value_.modelId)
    writer.name("modelName")
    nullableStringAdapter.toJson(writer, value_.modelName)
    writer.endObject()
  }
}
