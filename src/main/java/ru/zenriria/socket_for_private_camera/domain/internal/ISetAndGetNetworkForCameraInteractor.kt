/*
 * Stores the network chosen for the camera and returns it through the networkSelectedCache and
 * networkSelected streams.
 */
package ru.zenriria.socket_for_private_camera.domain.internal

import io.reactivex.Observable
import ru.zenriria.socket_for_private_camera.data.entity.HotspotData

interface ISetAndGetNetworkForCameraInteractor {
    fun updateData(network: HotspotData)
    fun networkSelectedCache(): Observable<HotspotData>
    fun networkSelected(): Observable<HotspotData>
}
