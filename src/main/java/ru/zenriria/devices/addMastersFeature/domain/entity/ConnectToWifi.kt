/*
 * Asks to join Wi-Fi by SSID and connection type; the untyped network defaults to null.
 */
package ru.zenriria.devices.addMastersFeature.domain.entity

import ru.zenriria.domain.connectToNetwork.TypeConnectToNetwork

data class ConnectToWifi(
	val typeConnect: TypeConnectToNetwork,
	val ssid: String,
	val network: Any? = null
) : ConnectCameraToWifiAction()
