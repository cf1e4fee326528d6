/*
 * Mutable holder for one camera's name, Wi-Fi network name and three integer values: audio, sence,
 * detection.
 */
package ru.zenriria.devices.cameraSettingsList.entity

data class CameraSettingsModel(var name: String,
                               var wifiName: String,
                               var audio: Int,
                               var sence: Int,
                               var detection: Int)
