/*
 * Asks to join the camera's Wi-Fi by connect type, optional SSID and an untyped network object, or
 * rejects it; execute streams the answers.
 */
package ru.zenriria.devices.addMastersFeature.domain.interfaces

import io.reactivex.Observable
import ru.zenriria.devices.addMastersFeature.domain.entity.ConnectCameraToWifiAction
import ru.zenriria.domain.connectToNetwork.TypeConnectToNetwork

interface IConnectPrivateCameraToWifiFromAndroid10Interactor {
    fun connectToWifi(typeConnect: TypeConnectToNetwork, ssid: String?, network: Any?)
    fun rejectConnection()
    fun execute(): Observable<ConnectCameraToWifiAction>
}
