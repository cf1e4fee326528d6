/*
 * Holds a network SSID paired with the action type the UI should show.
 */
package ru.zenriria.devices.addMastersFeature.presentation.screen.connectPrivateCameraToWifi.entity

data class SelectedNetworkForUi(
    val ssid: String,
    val actionTypeShow: SelectedNetworkActionType
)
