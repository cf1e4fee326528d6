/*
 * Gives read-only access to the chosen hotspot by forwarding both streams to the set-and-get
 * interactor; selections appear here only when the writer uses the same instance.
 */
package ru.zenriria.socket_for_private_camera.domain.internal

import io.reactivex.Observable

import ru.zenriria.socket_for_private_camera.data.entity.HotspotData
import ru.zenriria.socket_for_private_camera.domain.ISelectedNetworkForCameraInteractor

class SelectedNetworkForCameraInteractor(
    private val setAndGetNetworkForCameraInteractor: ISetAndGetNetworkForCameraInteractor
) : ISelectedNetworkForCameraInteractor {

    /**
     * Late subscribers get the hotspots the cache has recorded so far.
     */
    override fun networkSelectedCache(): Observable<HotspotData> {
        return setAndGetNetworkForCameraInteractor.networkSelectedCache()
    }

    /**
     * Live only: emits just the selections made after subscribing.
     */
    override fun networkSelected(): Observable<HotspotData> {
        return setAndGetNetworkForCameraInteractor.networkSelected()
    }

}
