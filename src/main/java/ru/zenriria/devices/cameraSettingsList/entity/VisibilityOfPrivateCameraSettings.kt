/*
 * Immutable flags saying which private camera settings sections to show: header, Wi-Fi and
 * sensitivity.
 */
package ru.zenriria.devices.cameraSettingsList.entity

data class VisibilityOfPrivateCameraSettings(val isHeaderVisible: Boolean,
                                             val isWifiVisible: Boolean,
                                             val isSensitivityVisible: Boolean) {

}
