/*
 * Which camera icon to show: online, offline or recording.
 */
package ru.zenriria.devices.cameraSettingsList.entity

enum class CameraIconStatus {
    CAMERA_ONLINE,
    CAMERA_OFFLINE,
    CAMERA_RECORD_ON,
}
