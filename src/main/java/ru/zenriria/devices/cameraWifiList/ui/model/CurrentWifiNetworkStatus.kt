/*
 * Holds a network name and whether that connection is online.
 */
package ru.zenriria.devices.cameraWifiList.ui.model

data class CurrentWifiNetworkStatus(val name: String, val online: Boolean)
