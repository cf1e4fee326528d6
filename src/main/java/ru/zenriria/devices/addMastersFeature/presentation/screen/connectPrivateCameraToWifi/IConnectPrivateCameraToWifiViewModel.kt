/*
 * Declares the view-model contract for choosing a Wi-Fi network. It exposes the hotspot list and
 * the current selection, and it takes lifecycle calls, the network choice and its password.
 */
package ru.zenriria.devices.addMastersFeature.presentation.screen.connectPrivateCameraToWifi

import androidx.lifecycle.LiveData
import ru.zenriria.devices.addMastersFeature.presentation.screen.connectPrivateCameraToWifi.entity.SelectedNetworkForUi
import ru.zenriria.socket_for_private_camera.data.entity.HotspotData

interface IConnectPrivateCameraToWifiViewModel {

    fun listHotspot(): LiveData<List<HotspotData>>

    /**
     * This no-argument overload exposes the selection, while the overload taking HotspotData sets
     * it.
     */
    fun networkSelected(): LiveData<SelectedNetworkForUi>

    fun correctHotspotName(): String?

    fun networkSelected(network: HotspotData)

    fun onCreateView()

    fun onDestroyView()

    fun init()

    fun closeAddMaster()

    fun receivePasswordForSelectedNetwork(password: String)
}
