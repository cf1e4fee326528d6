/*
 * Fetches, for the place currently selected in storage, a camera's visible Wi-Fi access points and
 * its network interfaces from the devices API. Both calls turn the API result into an Observable,
 * keep only its data list and apply the scheduler's transformer.
 */
package ru.zenriria.devices.cameraWifiList

import io.reactivex.Observable
import ru.dorvolio.intercom.core.storage.Storage
import ru.zenriria.core.rx.IDefaultScheduler
import ru.zenriria.devices.backend.api.IDevicesApi
import ru.zenriria.devices.entity.CameraNetworkInterface
import ru.zenriria.devices.entity.CameraNetworkInterfaceResponse
import ru.zenriria.devices.entity.WifiAccessPoint
import ru.zenriria.devices.entity.WifiAccessPointResponse

class WifiListInteractor(
    private val api: IDevicesApi,
    private val storageCore: Storage,
    private val scheduler: IDefaultScheduler
) : IWifiListInteractor {
    /**
     * selectedPlaceId is read on each call, so every request follows the place selected at that
     * moment.
     */
    override fun getWifiList(cameraId: Int): Observable<List<WifiAccessPoint>> =
        api
            .getCameraNetworks(storageCore.selectedPlaceId, cameraId)
            .toObservable()
            .map(WifiAccessPointResponse::data)
            .compose(scheduler.apply())

    override fun getCurrentNetwork(cameraId: Int): Observable<List<CameraNetworkInterface>> =
        api
            .getCameraInterfaces(storageCore.selectedPlaceId, cameraId)
            .toObservable()
            .map(CameraNetworkInterfaceResponse::data)
            .compose(scheduler.apply())
}
