/*
 * Describes a camera record in which every field is nullable, so a JSON object that lacks any or
 * all of these keys still maps to an instance, with nulls in their place. The state, status,
 * recording and record type fields use types from the unnamed package.
 */
package com.zenlera.smarthome.feature.addpersonalcamera.addMaster.repo.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.CameraState
import unnamed.CameraStatus
import unnamed.RecordType
import unnamed.RecordingState

@JsonClass(generateAdapter = true)
data class PrivateCamera(
    @Json(name = "id")
    val id: Long?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "state")
    val state: CameraState?,
    @Json(name = "externalCameraId")
    val externalCameraId: String?,
    @Json(name = "status")
    val status: CameraStatus?,
    @Json(name = "recording")
    val recording: RecordingState?,
    @Json(name = "recordType")
    val recordType: RecordType?,
    @Json(name = "statusMessage")
    val statusMessage: String?,
    @Json(name = "timeZone")
    val timeZone: Int?
)
