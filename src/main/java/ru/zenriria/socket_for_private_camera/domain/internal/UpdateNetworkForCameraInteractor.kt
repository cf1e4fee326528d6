/*
 * Write side of the chosen-hotspot store: update hands the hotspot to the shared interactor, whose
 * current subscribers then receive it.
 */
package ru.zenriria.socket_for_private_camera.domain.internal

import ru.zenriria.socket_for_private_camera.data.entity.HotspotData
import ru.zenriria.socket_for_private_camera.domain.IUpdateNetworkForCameraInteractor

class UpdateNetworkForCameraInteractor(
    private val setAndGetNetworkForCameraInteractor: ISetAndGetNetworkForCameraInteractor
) : IUpdateNetworkForCameraInteractor {

    override fun update(network: HotspotData) {
        setAndGetNetworkForCameraInteractor.updateData(network)
    }

}
