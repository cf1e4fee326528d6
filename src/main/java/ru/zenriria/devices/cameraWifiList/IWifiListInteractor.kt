/*
 * Reports, for a camera given by its id, the Wi-Fi access points it sees and its current network
 * interfaces.
 */
package ru.zenriria.devices.cameraWifiList

import io.reactivex.Observable
import ru.zenriria.devices.entity.CameraNetworkInterface
import ru.zenriria.devices.entity.WifiAccessPoint

interface IWifiListInteractor {
    fun getWifiList(cameraId: Int): Observable<List<WifiAccessPoint>>
    fun getCurrentNetwork(cameraId: Int): Observable<List<CameraNetworkInterface>>
}
