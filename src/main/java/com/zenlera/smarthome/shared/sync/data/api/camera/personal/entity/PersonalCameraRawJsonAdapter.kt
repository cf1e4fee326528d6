/*
 * Reading loads the whole object into a map first, so unknown keys are ignored and key order does
 * not matter. Enum-like fields pass through their own Moshi adapters in both directions, and the
 * hardware capabilities travel under the JSON key "capabilities". Writing rebuilds the same keys
 * into one map and hands it to a map adapter.
 */
package com.zenlera.smarthome.shared.sync.data.api.camera.personal.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import unnamed.CameraRecording
import unnamed.CameraState
import unnamed.CameraStatus
import unnamed.MotionDetectorMode
import unnamed.RecordType

/**
 * The adapter Moshi looks up for [PersonalCameraRaw]: the object is read as JSON values, then each field is taken
 * under its key; a required field that is absent or null fails as the generated adapters do.
 */
class PersonalCameraRawJsonAdapter(moshi: Moshi) : JsonAdapter<PersonalCameraRaw>() {

    /**
     * The five type adapters convert between JSON values and their types with fromJsonValue and
     * toJsonValue, on both read and write.
     */
    private val stateAdapter = moshi.adapter(CameraState::class.java)
    private val statusAdapter = moshi.adapter(CameraStatus::class.java)
    private val recordingAdapter = moshi.adapter(CameraRecording::class.java)
    private val recordTypeAdapter = moshi.adapter(RecordType::class.java)
    private val motionAdapter = moshi.adapter(MotionDetectorMode::class.java)
    /**
     * All output passes through this map adapter, so keys come out in the map's insertion order.
     */
    private val mapAdapter = moshi.adapter<Map<String, Any?>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    )

    override fun fromJson(reader: JsonReader): PersonalCameraRaw {
        @Suppress("UNCHECKED_CAST")
        val json = reader.readJsonValue() as Map<String, Any?>
        // json[name] is null both for an absent key and for an explicit null, so both fail as a
        // missing property.
        fun required(name: String): Any = json[name] ?: throw Util.missingProperty(name, name, reader)
        // Numbers arrive as Double; 1.5E9 becomes 1500000000, and fractions are truncated.
        fun long(name: String) = (required(name) as Number).toLong()
        // A value of the wrong type raises ClassCastException here, not a Moshi error.
        fun bool(name: String) = required(name) as Boolean
        fun string(name: String) = required(name) as String
        // A null or absent list gives a null set; duplicate entries collapse into one.
        fun strings(value: Any?) = (value as List<*>?)?.map { it as String }?.toSet()
        return PersonalCameraRaw(
            id = long("id"),
            name = string("name"),
            state = stateAdapter.fromJsonValue(required("state"))!!,
            externalCameraId = (json["externalCameraId"] as Number?)?.toLong(),
            status = statusAdapter.fromJsonValue(required("status"))!!,
            recording = recordingAdapter.fromJsonValue(required("recording"))!!,
            recordType = recordTypeAdapter.fromJsonValue(required("recordType"))!!,
            eventRecordMode = bool("eventRecordMode"),
            statusMessage = string("statusMessage"),
            modelId = long("modelId"),
            modelName = string("modelName"),
            timeZone = long("timeZone"),
            quota = long("quota"),
            motionDetectorMode = json["motionDetectorMode"]?.let { motionAdapter.fromJsonValue(it) },
            softwareCapabilities = strings(json["softwareCapabilities"]),
            hardwareCapabilities = strings(required("capabilities"))!!,
            blocked = bool("blocked"),
            previewAvailable = bool("previewAvailable"),
            videoDownloadAvailable = bool("videoDownloadAvailable"),
            mac = string("mac"),
            serialNumber = json["serialNumber"] as String?,
            isSound = bool("isSound"),
            softwareUpdateAvailable = json["softwareUpdateAvailable"] as Boolean?,
        )
    }

    override fun toJson(writer: JsonWriter, value: PersonalCameraRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null values are handed to the map adapter like any others; whether they appear as JSON
        // null follows the writer's null setting.
        mapAdapter.toJson(
            writer,
            mapOf(
                "id" to value.id, "name" to value.name, "state" to stateAdapter.toJsonValue(value.state),
                "externalCameraId" to value.externalCameraId, "status" to statusAdapter.toJsonValue(value.status),
                "recording" to recordingAdapter.toJsonValue(value.recording),
                "recordType" to recordTypeAdapter.toJsonValue(value.recordType),
                "eventRecordMode" to value.eventRecordMode, "statusMessage" to value.statusMessage,
                "modelId" to value.modelId, "modelName" to value.modelName, "timeZone" to value.timeZone,
                "quota" to value.quota, "motionDetectorMode" to value.motionDetectorMode?.let { motionAdapter.toJsonValue(it) },
                "softwareCapabilities" to value.softwareCapabilities?.toList(),
                "capabilities" to value.hardwareCapabilities.toList(), "blocked" to value.blocked,
                "previewAvailable" to value.previewAvailable, "videoDownloadAvailable" to value.videoDownloadAvailable,
                "mac" to value.mac, "serialNumber" to value.serialNumber, "isSound" to value.isSound,
                "softwareUpdateAvailable" to value.softwareUpdateAvailable,
            )
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(PersonalCameraRaw)"
}
