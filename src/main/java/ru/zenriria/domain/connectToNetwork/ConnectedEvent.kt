/*
 * One connected event: connection type, SSID and an optional untyped network object.
 */
package ru.zenriria.domain.connectToNetwork

data class ConnectedEvent(
    val typeConnect: TypeConnectToNetwork,
    val ssid: String,
    val network: Any? = null
) : ConnectToNetworkEvent()
