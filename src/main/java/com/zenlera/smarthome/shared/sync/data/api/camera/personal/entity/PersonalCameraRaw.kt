/*
 * Maps one personal camera from the JSON object it is read from, binding each property to its key
 * through @Json. Nullable properties may be missing or null in the input. Under Moshi's handling
 * of Kotlin nullability, a missing or null value for any other property fails parsing.
 */
package com.zenlera.smarthome.shared.sync.data.api.camera.personal.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.CameraRecording
import unnamed.CameraState
import unnamed.CameraStatus
import unnamed.MotionDetectorMode
import unnamed.RecordType

/**
 * The property hardwareCapabilities is read from the JSON key capabilities, so its name in code
 * differs from its name in the payload. Unlike the nullable softwareCapabilities, it is required.
 */
@JsonClass(generateAdapter = true)
data class PersonalCameraRaw(
    @Json(name = "id")
    val id: Long,
    @Json(name = "name")
    val name: String,
    @Json(name = "state")
    val state: CameraState,
    @Json(name = "externalCameraId")
    val externalCameraId: Long?,
    @Json(name = "status")
    val status: CameraStatus,
    @Json(name = "recording")
    val recording: CameraRecording,
    @Json(name = "recordType")
    val recordType: RecordType,
    @Json(name = "eventRecordMode")
    val eventRecordMode: Boolean,
    @Json(name = "statusMessage")
    val statusMessage: String,
    @Json(name = "modelId")
    val modelId: Long,
    @Json(name = "modelName")
    val modelName: String,
    @Json(name = "timeZone")
    val timeZone: Long,
    @Json(name = "quota")
    val quota: Long,
    @Json(name = "motionDetectorMode")
    val motionDetectorMode: MotionDetectorMode?,
    @Json(name = "softwareCapabilities")
    val softwareCapabilities: Set<String>?,
    @Json(name = "capabilities")
    val hardwareCapabilities: Set<String>,
    @Json(name = "blocked")
    val blocked: Boolean,
    @Json(name = "previewAvailable")
    val previewAvailable: Boolean,
    @Json(name = "videoDownloadAvailable")
    val videoDownloadAvailable: Boolean,
    @Json(name = "mac")
    val mac: String,
    @Json(name = "serialNumber")
    val serialNumber: String?,
    @Json(name = "isSound")
    val isSound: Boolean,
    @Json(name = "softwareUpdateAvailable")
    val softwareUpdateAvailable: Boolean?
)
